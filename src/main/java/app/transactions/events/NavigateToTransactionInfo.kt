/*
 * MissedTransactionsNavigation carrying the id string of the transaction to open.
 */
package app.transactions.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.MissedTransactionsNavigation

data class NavigateToTransactionInfo(
    val id: String
) : MissedTransactionsNavigation()
