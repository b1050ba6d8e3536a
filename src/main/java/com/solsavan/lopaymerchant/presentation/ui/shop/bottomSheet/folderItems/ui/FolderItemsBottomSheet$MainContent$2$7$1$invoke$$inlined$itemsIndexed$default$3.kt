package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

/** The folder grid keeps no content type of its own: every item gives null. */
@Suppress("UNUSED_PARAMETER")
class `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$3`(
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
