/*
 * Action carrying two Calendar values, startOffset and endOffset, compared by value.
 */
package app.reports.events

import app.event.Action
import java.util.Calendar

data class AddFilter(
    val startOffset: Calendar,
    val endOffset: Calendar
) : Action()
