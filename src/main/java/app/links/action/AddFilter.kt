/*
 * Links list event carrying two Calendar values, startOffset and endOffset, as filter bounds.
 */
package app.links.action

import events.LinksListEvent
import java.util.Calendar

data class AddFilter(
    val startOffset: Calendar, val endOffset: Calendar
) : LinksListEvent()
