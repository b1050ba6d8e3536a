/*
 * Builds a callback for a finished product delete. The callback ignores its result argument, logs
 * an analytics event and rebuilds each collection held by gridHelper without the product. It
 * returns the view model's current state, adding navigation back with a confirmation when
 * showMessage is set. Each collection is edited in two passes over its original items, then
 * written back with setItemsAt.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel

import analytics.AnalyticsEvents
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.generateId
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.isAFolder
import com.domain.domain.model.grid.isAProduct
import products.filter.ProductsListNavigation
import products.ProductsListState

// Removes the deleted product from every collection, both inside folders and as a top-level item.
fun productRemovalHandler(
    viewModel: ProductsViewModel,
    showMessage: Boolean,
    productId: String
): (ResultResponse<*>) -> ProductsListState = {
    viewModel.analyticsService.trackMixpanelEvent(AnalyticsEvents.POSProductDeleted)

    viewModel.gridHelper.let {
        // With no collections the loop is skipped and setItemsAt is never called.
        if (it.getGridDomainModel().collections.isNotEmpty()) {
            it.getGridDomainModel().collections.forEachIndexed { index, collection ->
                val foldersItems: MutableList<CollectionItemDomainModel> = collection.items.toMutableList()

                // Loops over the original items while editing the copy; each folder is replaced at
                // the same position, so itemIndex still points to the same slot in foldersItems.
                collection.items.forEachIndexed { itemIndex, item ->
                    if (item.isAFolder()) {
                        // -1 means not found; a later match in the same folder overwrites an
                        // earlier one.
                        var elementIndex = -1
                        item.folder?.items?.forEachIndexed { index, folderItem ->
                            if (folderItem.product.id == productId) {
                                elementIndex = index
                            }
                        }
                        if (elementIndex >= 0) {
                            val folder = foldersItems[itemIndex].folder
                            if (folder != null) {
                                val newFolderItems = folder.items.toMutableList()

                                newFolderItems.removeAt(elementIndex)
                                // Removing and then inserting at itemIndex replaces the folder in
                                // place with a new generated id, e.g. a folder at position 2
                                // holding [A, P, B] becomes a new item at position 2 holding [A,
                                // B].
                                foldersItems.removeAt(itemIndex)

                                foldersItems.add(
                                    itemIndex, CollectionItemDomainModel(
                                        id = generateId(),
                                        folder = folder.copy(items = newFolderItems)
                                    )
                                )
                            }
                        }
                    }
                }

                // The second pass scans the original items again; its indices match foldersItems
                // because the folder pass never changed the list's size.
                var elementIndex = -1

                collection.items.forEachIndexed { index, item ->
                    if (item.isAProduct() && item.product?.id == productId) {
                        elementIndex = index
                    }
                }
                // For example, items [F, P, Q] with P the product at index 1 become [F', Q].
                if (elementIndex >= 0) foldersItems.removeAt(elementIndex)

                // Stores the rebuilt list at the same collection index it was read from.
                it.setItemsAt(index, foldersItems)
            }
        }
    }
    if (showMessage) viewModel.currentState().copy(
        navigation = ProductsListNavigation.NavigateBackWithConfirmation(
            title = viewModel.localisationService.productsEditProductDeletedTitle,
            body = viewModel.localisationService.productsEditProductDeletedMultipleBody
        )
    ) else
        viewModel.currentState()
}
