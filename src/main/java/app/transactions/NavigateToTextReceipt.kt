package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * **Class Description:**
 * This class represents an event for navigating to the text receipt screen of a transaction. It holds the id of the transaction.
 */
data class NavigateToTextReceipt(
    val transactionId: String
) : CardInfoComposables()
