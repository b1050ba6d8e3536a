/*
 * Action carrying only a start Calendar, with no end bound.
 */
package app.transactions.events

import app.event.Action
import java.util.Calendar

data class FetchMissedTransactions(
    val startOffset: Calendar
) : Action()
