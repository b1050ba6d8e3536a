package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui

import app.variants.UpdateVariantBarcode
import app.variants.UpdateVariantSKU
import app.variants.UpdateVariantStock

import com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel.VariantsViewModel

class FormInputHandler(
    val fragment: EditVariantFragment,
    val index: Int,
) : Function2<String, Int, Unit> {

    /**
     * The second argument (the text's length) is ignored. Stock is sent as typed; SKU is trimmed, so " A1 " becomes
     * "A1".
     */
    override fun invoke(input: String, unused: Int) {
        when (index) {
            0 -> fragment.viewModel.sendEvent(UpdateVariantStock(input))

            1 -> fragment.viewModel.sendEvent(UpdateVariantSKU(input.trim()))

            else -> {
                val viewModel: VariantsViewModel = fragment.viewModel
                // The barcode keeps only letters and digits
                val sb = StringBuilder()
                val length = input.length
                for (i in 0 until length) {
                    val character = input[i]
                    // Tests single chars, so "12-34 5" becomes "12345"; input with no letters or
                    // digits sends an empty barcode.
                    if (Character.isLetterOrDigit(character)) {
                        sb.append(character)
                    }
                }
                val barcode = sb.toString()
                viewModel.sendEvent(UpdateVariantBarcode(barcode))
            }
        }
    }
}
