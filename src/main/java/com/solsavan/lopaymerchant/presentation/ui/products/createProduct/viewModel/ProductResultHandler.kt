/*
 * Turns the result of a create-product request into the next screen state, with the constructor's
 * action picking the branch. Deleting and updating a product navigate back with a localised
 * confirmation, and adding one returns a result to the caller. Each failure keeps the default
 * state with the error attached. Deleting also logs an analytics event and removes the product
 * from the grid held by gridHelper before the state is returned.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel

import app.analytics.events.POSProductAdded
import app.analytics.events.POSProductDeleted
import app.analytics.events.POSProductUpdatedEvent
import app.product.CreateProductState
import createproduct.ReturnProductResult
import app.product.NavigateBackWithConfirmation
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.generateId
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.isAFolder
import com.domain.domain.model.grid.isAProduct
import com.domain.domain.model.pos.ProductDomainModel

// action: 0 product deleted, 2 product saved, otherwise the request failed.
class ProductResultHandler(
    private val viewModel: CreateProductViewModel,
    private val action: Int,
) : (ResultResponse<*>) -> CreateProductState {
    override fun invoke(response: ResultResponse<*>): CreateProductState = when (action) {
        0 -> {
            trackMixpanelEvent(viewModel.analyticsService, POSProductDeleted)
            removeProductFromGrid()
            // The deleted-body text gets its {{name}} placeholder filled with viewModel.getName(),
            // so the message names the removed product.
            viewModel.createDefaultState().copy(
                navigation = NavigateBackWithConfirmation(
                    title = viewModel.localisationService.productsEditProductDeletedTitle,
                    message = viewModel.localisationService.productsEditProductDeletedBody.replaceAllPairs(
                        "{{name}}" to viewModel.getName(),
                    ),
                ),
            )
        }
        // Action 1 and every unlisted action give the same result: a fresh default state whose
        // baseState carries response.error, with no navigation change.
        1 -> viewModel.createDefaultState().copy(
            baseState = viewModel.createDefaultState().baseState.failure(response.error),
        )
        2 -> {
            // The cast throws if a success carries anything other than a ProductDomainModel. The
            // saved product is stored on the view model before the navigation is chosen.
            viewModel.product = response.data as ProductDomainModel
            // An empty product id means a new product was added.
            if (viewModel.productId.isEmpty()) {
                trackMixpanelEvent(viewModel.analyticsService, POSProductAdded)
                viewModel.createDefaultState().copy(
                    navigation = ReturnProductResult,
                )
            } else {
                trackMixpanelEvent(viewModel.analyticsService, POSProductUpdatedEvent)
                viewModel.createDefaultState().copy(
                    navigation = NavigateBackWithConfirmation(
                        title = viewModel.localisationService.productUpdatedAlertTitle,
                        message = viewModel.localisationService.productUpdatedAlertBody,
                    ),
                )
            }
        }
        else -> viewModel.createDefaultState().copy(
            baseState = viewModel.createDefaultState().baseState.failure(response.error),
        )
    }

    // Drops the product from every grid collection, including products nested in folders.
    private fun removeProductFromGrid() {
        val gridService = viewModel.gridHelper
        // For each collection, builds an edited copy of its items and writes that copy back with
        // setItemsAt, even when nothing matched.
        if (gridService.getGridDomainModel().collections.isNotEmpty()) {
            gridService.getGridDomainModel().collections.forEachIndexed { collectionIndex, collection ->
                val items = collection.items.toMutableList()
                collection.items.forEachIndexed { itemIndex, item ->
                    if (item.isAFolder()) {
                        // Only the last folder entry whose product id matches is recorded, so one
                        // match per folder is removed.
                        var folderItemIndex = -1
                        item.folder?.items?.forEachIndexed { index, folderItem ->
                            if (folderItem.product.id == viewModel.productId) {
                                folderItemIndex = index
                            }
                        }
                        if (folderItemIndex >= 0) {
                            val folder = items[itemIndex].folder
                            if (folder != null) {
                                val folderItems = folder.items.toMutableList()
                                folderItems.removeAt(folderItemIndex)
                                // Removing and then adding at the same index swaps the folder for
                                // a rebuilt item with a new generateId() id. This keeps positions
                                // in items aligned with collection.items for the top-level removal
                                // below.
                                items.removeAt(itemIndex)
                                items.add(
                                    itemIndex,
                                    CollectionItemDomainModel(generateId(), folder.copy(items = folderItems)),
                                )
                            }
                        }
                    }
                }
                // Scans the original items, not the edited copy, and removes the last matching
                // top-level product. Example: items [product 7, folder {product 3, product 7}]
                // with productId 7 end as [folder {product 3}].
                var productIndex = -1
                collection.items.forEachIndexed { index, item ->
                    if (item.isAProduct() && item.product?.id == viewModel.productId) {
                        productIndex = index
                    }
                }
                if (productIndex >= 0) {
                    items.removeAt(productIndex)
                }
                gridService.setItemsAt(collectionIndex, items)
            }
        }
    }
}
