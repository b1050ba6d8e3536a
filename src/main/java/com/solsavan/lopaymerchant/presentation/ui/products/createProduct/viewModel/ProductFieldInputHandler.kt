/*
 * Writes the text from one create-product form field into the matching view-model state, then
 * sends the same refresh event. The constructor's field index picks the target. Stock, SKU and
 * barcode input is cleaned before it is stored. The second string argument is never read.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel

import createproduct.RefreshState as DateFilterState

// field: 0 name, 1 description, 2 stock, 3 sku, otherwise barcode.
class ProductFieldInputHandler(
    private val viewModel: CreateProductViewModel,
    private val field: Int,
) : (String, String) -> Unit {
    override fun invoke(value: String, ignored: String) {
        when (field) {
            0 -> {
                viewModel.nameState.value = value
                viewModel.onEvent(DateFilterState)
            }
            1 -> {
                viewModel.descriptionState.value = value
                viewModel.onEvent(DateFilterState)
            }
            2 -> {
                // Keeps only digits, so "12a3" is stored as "123", and letters alone leave an
                // empty string.
                viewModel.stockState.value = value.filter { it.isDigit() }
                viewModel.onEvent(DateFilterState)
            }
            3 -> {
                viewModel.skuState.value = value.trim()
                viewModel.onEvent(DateFilterState)
            }
            else -> {
                viewModel.barcodeState.value = value.filter { it.isLetterOrDigit() }
                viewModel.onEvent(DateFilterState)
            }
        }
    }
}
