package com.solsavan.core.base

/**
 * A list row: its position in the group and its display options.
 */
interface UIRow {
    val options: List<*>
    val type: UIRowType
}
