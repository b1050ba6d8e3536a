package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * **Class Description:**
 *
 * This class represents an event responsible for navigating to the transaction detail screen. It holds the transaction ID associated with the transaction to be viewed in detail.
 */
data class NavigateToTransactionDetail(
    val transactionId: String
) : CardInfoComposables()
