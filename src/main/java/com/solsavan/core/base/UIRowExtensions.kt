package com.solsavan.core.base

fun UIRow.hasOption(option: UIRowOption): Boolean {
    return options.contains(option)
}

/** A list item's options are the ones its getItems() returns. */
fun UiItem.hasOption(option: UIRowOption): Boolean = getItems().contains(option)

/**
 * True for Between, First or None; every other UIRowType value gives false.
 */
fun UIRow.isFirstBetweenOrNone(): Boolean {
    return type == UIRowType.Between || type == UIRowType.First || type == UIRowType.None
}
