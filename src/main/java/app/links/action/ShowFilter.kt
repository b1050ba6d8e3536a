/*
 * Links list action holding two Calendar values, startOffset and endOffset, for the filter.
 */
package app.links.action

import links.LinksListAction
import java.util.Calendar

data class ShowFilter(
    val startOffset: Calendar, val endOffset: Calendar
) : LinksListAction()
