package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

/** The key of the folder item at an index: the item key of that index and item. */
class `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$1`(
    val key: (Any?, Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])!!
}
