/*
 * An Action that carries a start and an end Calendar, the same pair ShowFilter holds.
 */
package app.accounttype

import app.event.Action
import java.util.Calendar

data class UpdateFilter(val startOffset: Calendar, val endOffset: Calendar) : Action()
