package com.sybevex.core.ui.reorder

/**
 * One end of a drag in a reorderable list: the item's position and the key of what it holds.
 */
data class ReorderItem(val index: Int, val key: Any?)
