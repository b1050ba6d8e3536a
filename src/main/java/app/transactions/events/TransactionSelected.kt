/*
 * Action carrying the selected transaction's id as a non-null string.
 */
package app.transactions.events

import app.event.Action

data class TransactionSelected(
    val transactionId: String
) : Action()
