/*
 * Opens a ProductDialog for the held product on the view model whenever invoked. Both id branches
 * make the same call and neither argument is read, so every instance behaves alike whatever its id
 * or inputs.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel

import folders.FolderItemsAction.ProductDialog

import com.domain.domain.model.pos.ProductDomainModel

class ProductSelectionHandler(
    val viewModel: FolderItemsViewModel,
    val product: ProductDomainModel,
    val id: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val dialog = ProductDialog(product)
                viewModel.showDialog(dialog)
            }

            else -> {
                val dialog = ProductDialog(product)
                viewModel.showDialog(dialog)
            }
        }
    }
}
