/*
 * Each stock update is matched by product id against grid items, folder contents and the paged
 * list. updateGridRemote runs once after the whole batch.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.domain.domain.model.grid.isAProduct
import com.domain.domain.model.pos.updateStock
import com.domain.domain.model.socket.StockUpdateDomainModel

// Applies stock updates to grid products, folder products and the loaded product list.
internal suspend fun ShopViewModel.updateProductStock(
    updates: List<StockUpdateDomainModel.Update>,
) {
    updates.forEach { update ->
        val productId = update.productId
        val updateStockAction = ShopStockUpdateFunction(this, update)

        this@updateProductStock.collections.forEachIndexed { collectionIndex, collection ->
            collection.items.forEach { gridItem ->
                if (gridItem.isAProduct() && gridItem.product?.id == productId) {
                    // A grid item that is itself the matching product is not also searched as a
                    // folder.
                    updateStockAction(gridItem.product!!, collectionIndex)
                } else {
                    // find stops at the first folder item with the id, so duplicates within one
                    // folder get a single update.
                    gridItem.folder?.items?.find { it.product.id == productId }?.let { folderItem ->
                        updateStockAction(folderItem.product, collectionIndex)
                    }
                }
            }
        }
        this@updateProductStock.loadedItems.forEachIndexed { index, product ->
            if (update.productId == product.id) {
                // Writing by index leaves the size unchanged, so iteration continues, and every
                // matching entry is replaced.
                loadedItems[index] = product.updateStock(update)
            }
        }
    }
    updateGridRemote()
}
