/*
 * Event carrying the from and to reorder items of a card move.
 */
package app.home.event

import app.ui.action.BaseScreenState
import com.sybevex.core.ui.reorder.ReorderItem

data class CardReordered(
    val from: ReorderItem,
    val to: ReorderItem,
): BaseScreenState()
