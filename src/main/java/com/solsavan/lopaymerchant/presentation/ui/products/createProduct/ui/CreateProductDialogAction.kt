package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import createproduct.ConfirmDelete
import createproduct.OpenCategories
import createproduct.TransferSalesInfo

/**
 * A create-product dialog's positive button: 0 confirms the delete, 1 copies the product's sales
 * info to its variants, anything else opens the categories after one was created.
 */
class CreateProductDialogAction(private val fragment: CreateProductFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEvent(
            when (kind) {
                0 -> ConfirmDelete
                1 -> TransferSalesInfo
                else -> OpenCategories
            }
        )
    }
}
