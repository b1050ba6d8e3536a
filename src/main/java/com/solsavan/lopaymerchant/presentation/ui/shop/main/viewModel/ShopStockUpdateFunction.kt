/*
 * Applies one stock update to a single collection held by ShopViewModel. It rebuilds that
 * collection's item list, replacing the matching product, whether it sits at top level or inside a
 * folder, with a stock-updated copy. It then writes the new list back into vm.collections at the
 * same index and emits the change from the view model's scope. Each instance acts as a
 * (ProductDomainModel, Int) -> Unit function, with the view model and the update fixed at
 * construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import androidx.lifecycle.viewModelScope
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.isAFolder
import com.domain.domain.model.grid.isAProduct
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.updateStock
import com.domain.domain.model.socket.StockUpdateDomainModel
import kotlinx.coroutines.launch

// Applies a stock update to the matching product in one collection, including products inside folders.
class ShopStockUpdateFunction(
    val viewModel: ShopViewModel,
    val update: StockUpdateDomainModel.Update
) : (ProductDomainModel, Int) -> Unit {

    /**
     * collectionIndex must be a valid index into vm.collections, or the lookup below throws before
     * anything is changed.
     */
    override fun invoke(updatedProduct: ProductDomainModel, collectionIndex: Int) {
        val vm = viewModel
        val collection = vm.collections[collectionIndex]
        val items = collection.items

        // A fresh list is built rather than editing items in place, so the old list keeps its
        // items; the output has exactly one entry per input item, in the same order.
        val newItems = ArrayList<CollectionItemDomainModel>()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            var result: CollectionItemDomainModel = item

            // Matching is by id alone, so every top-level product with that id is updated, not
            // just the first.
            if (item.isAProduct() && item.product?.id == updatedProduct.id) {
                result = item.copy(product = updatedProduct.updateStock(update))
            } else if (item.isAFolder()) {
                val folder = item.folder
                var updatedFolder: FolderDomainModel? = null
                if (folder != null) {
                    val folderItems = item.folder?.items!!
                    val newFolderItems = ArrayList<FolderItemDomainModel>()
                    for (folderItem in folderItems) {
                        var productInFolder = folderItem
                        val id = folderItem.product.id
                        if (id == updatedProduct.id) {
                            productInFolder = folderItem.copy(
                                product = updatedProduct.updateStock(update)
                            )
                        }
                        newFolderItems.add(productInFolder)
                    }
                    updatedFolder = folder.copy(items = newFolderItems)
                }
                // An item flagged as a folder whose folder is null is copied with folder still
                // null.
                result = item.copy(folder = updatedFolder)
            }

            newItems.add(result)
        }

        val collections = vm.collections
        // The new list is stored before the launch below, so the stored collection is already
        // current when the asynchronous emit runs, which may be after invoke returns.
        collections[collectionIndex] = collections[collectionIndex].copy(items = newItems)
        val viewModelScope = vm.viewModelScope
        viewModelScope.launch {
            vm.emitCollectionUpdated(collectionIndex, newItems)
        }
    }
}
