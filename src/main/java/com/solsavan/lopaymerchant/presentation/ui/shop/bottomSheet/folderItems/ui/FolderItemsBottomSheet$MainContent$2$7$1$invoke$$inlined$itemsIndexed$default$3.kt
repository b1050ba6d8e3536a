package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

/** The folder grid keeps no content type of its own: every item gives null. */
@Suppress("UNUSED_PARAMETER")
class FolderItemContentType(
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The grid item piece under the name the merged list content calls it by (no class of its own: the
 * compiler makes that class when it inlines the sheet's grid). */
typealias `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$3` = FolderItemContentType
