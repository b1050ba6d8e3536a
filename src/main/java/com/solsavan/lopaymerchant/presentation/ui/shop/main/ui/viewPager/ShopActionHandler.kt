/*
 * Routes two-argument shop grid callbacks to the view model, with kind choosing the action: a
 * remote grid update, dropping one grid item onto another, or opening a price or variant prompt.
 * The drop case looks items up in the current grid. When a product lands on a folder, it adds the
 * product to the folder, saves the list to GridStore and then publishes and sends it. When a
 * product lands on another product, it opens the folder-name prompt instead.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import coil.compose.G_2
import com.solsavan.core.utils.extensions.replaceWhere
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.services.GridStore
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.isAFolder
import com.domain.domain.model.grid.isAProduct
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.sybevex.core.ui.reorder.ReorderItem
import app.velvelix.base.AskFolderName
import app.velvelix.base.AskForPrice
import app.velvelix.base.AskForVariant

class ShopActionHandler(
    val viewModel: ShopViewModel,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Both arguments must be Ints, otherwise the casts throw ClassCastException.
            0 -> viewModel.updateGridRemote(p1 as Int, p2 as Int)
            1 -> {
                val from = p1 as ReorderItem
                val to = p2 as ReorderItem
                // Keys are compared as strings against item ids, so key 5 matches id "5".
                val draggedId = "${from.key}"
                val draggedIntoId = "${to.key}"
                val draggedIndex = viewModel.currentGridItems().indexOfFirst { it.id == draggedId }
                val draggedIntoIndex = viewModel.currentGridItems().indexOfFirst { it.id == draggedIntoId }
                // Nothing happens if either key is not found, if the dragged item is a folder, or
                // if the target is neither a folder nor a product.
                if (draggedIndex >= 0 && draggedIntoIndex >= 0) {
                    val dragged = viewModel.currentGridItems()[draggedIndex]
                    val target = viewModel.currentGridItems()[draggedIntoIndex]
                    if (!dragged.isAFolder()) {
                        if (target.isAFolder()) {
                            // Dropping a product onto a folder adds it to that folder
                            val folderItems = target.folder!!.items.toMutableList()
                            // The !! requires the dragged non-folder item to carry a product, and
                            // the target folder to be present.
                            folderItems.add(FolderItemDomainModel(dragged.product!!))
                            val updatedItems = replaceWhere(
                                target.copy(folder = target.folder!!.copy(items = folderItems)),
                                viewModel.currentGridItems(),
                                G_2(draggedIntoId, 7)
                            ).toMutableList()
                            // draggedIndex was found before replaceWhere ran, so this step relies
                            // on the returned list keeping the original order and length. For
                            // example, dragging index 3 onto a folder at index 1 removes index 3.
                            updatedItems.removeAt(draggedIndex)
                            // The store is saved before the collection's items are published and
                            // sent.
                            GridStore.setItems(viewModel.gridHelper, updatedItems)
                            viewModel.updateCurrentCollectionItems(updatedItems)
                            viewModel.emitCollectionUpdated(updatedItems)
                            viewModel.updateGridRemote()
                        } else if (target.isAProduct()) {
                            // The indices are passed target first, then the dragged item.
                            viewModel.navigate(AskFolderName(draggedIntoIndex, draggedIndex, target))
                        }
                    }
                }
            }

            // Kind 2 takes a variant and then a product. The prompt gets the variant's name, the
            // merchant's currency code, the product and the variant.
            2 -> viewModel.navigate(
                AskForPrice(
                    (p1 as VariantDomainModel).name,
                    viewModel.merchantServices.getMerchant().currencyCode,
                    p2 as ProductDomainModel,
                    p1
                )
            )

            // p2 is cast to a list of variants without checking its element type.
            3 -> viewModel.navigate(AskForVariant(p1 as ProductDomainModel, p2 as List<VariantDomainModel>))
            else -> viewModel.navigate(
                AskForPrice(
                    (p1 as ProductDomainModel).name,
                    viewModel.merchantServices.getMerchant().currencyCode,
                    p1,
                    p2 as VariantDomainModel?
                )
            )
        }
    }
}
