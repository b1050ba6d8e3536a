package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.domain.domain.model.transactions.TransactionDomainModel

/**
 * **Class Description:**
 * This class represents an event for navigating to the discount summary screen of a transaction. It holds the data required for displaying that screen.
 * @property linkNote The link note, if any.
 * @property linkDescription The link description, if any.
 * @property transaction The transaction to summarize.
 */
data class ToDiscountSummary(
    val linkNote: String?,
    val linkDescription: String?,
    val transaction: TransactionDomainModel
) : CardInfoComposables()
