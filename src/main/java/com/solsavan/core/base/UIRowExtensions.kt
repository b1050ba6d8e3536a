package com.solsavan.core.base

fun UIRow.hasOption(option: UIRowOption): Boolean {
    return options.contains(option)
}

/** A list item's options are the ones its getItems() returns. */
fun UiItem.hasOption(option: UIRowOption): Boolean = getItems().contains(option)

/** The same with the row as the first argument, as the composed rows call it. */
@JvmName("hasOptionOf")
fun hasOption(row: UiItem, option: UIRowOption): Boolean = row.hasOption(option)

/**
 * True for Between, First or None; every other UIRowType value gives false.
 */
fun UIRow.isFirstBetweenOrNone(): Boolean {
    return type == UIRowType.Between || type == UIRowType.First || type == UIRowType.None
}

/** The row checks under the name the composed rows call them by. */
object UIRowOptions {
    @JvmStatic
    fun hasOption(row: UiItem, option: UIRowOption): Boolean = row.hasOption(option)

    /** A row draws its divider when another row follows it: First, Between or None. */
    @JvmStatic
    fun showsDivider(row: UiItem): Boolean =
        row.getRowType() == UIRowType.Between || row.getRowType() == UIRowType.First || row.getRowType() == UIRowType.None
}

/** A list item followed by another in its group, so a divider goes under it. */
fun UiItem.isSpacingRow(): Boolean = UIRowOptions.showsDivider(this)

@JvmName("isSpacingItem")
fun isSpacingRow(row: UiItem): Boolean = row.isSpacingRow()
