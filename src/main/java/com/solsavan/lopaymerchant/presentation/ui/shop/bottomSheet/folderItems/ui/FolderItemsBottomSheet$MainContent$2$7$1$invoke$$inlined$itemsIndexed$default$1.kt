package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

/** The key of the folder item at an index: the item key of that index and item. */
class FolderItemIndexKey(
    val key: (Any?, Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])!!
}

/** The grid item piece under the name the merged list content calls it by (no class of its own: the
 * compiler makes that class when it inlines the sheet's grid). */
typealias `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$1` = FolderItemIndexKey
