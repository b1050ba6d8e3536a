package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.domain.domain.model.grid.FolderItemDomainModel
import com.sybevex.core.ui.reorder.ReorderState
import com.sybevex.core.ui.reorder.ReorderableItem

/** Draws the folder item at an index as a reorderable tile; a tap goes to the sheet's view model. */
class FolderItemTile(
    val items: List<FolderItemDomainModel>,
    val reorderState: ReorderState,
    val sheet: FolderItemsBottomSheet,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val content: @Composable () -> Unit = {
            ReorderableItem(reorderState, item.product.id, index = index) { isDragging ->
                ReorderGridItemContent(item, reorderState, isDragging) { sheet.viewModel.onItemTap(it) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The grid item piece under the name the merged list content calls it by (no class of its own: the
 * compiler makes that class when it inlines the sheet's grid). */
typealias `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$4` = FolderItemTile
