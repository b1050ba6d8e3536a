package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

/** A product form row's tap, chosen by [kind]: 3 (the taxes row) opens the tax options. */
class CreateProductAction(private val fragment: CreateProductFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) fragment.viewModel.onEvent(createproduct.OpenTaxOptions)
    }
}
