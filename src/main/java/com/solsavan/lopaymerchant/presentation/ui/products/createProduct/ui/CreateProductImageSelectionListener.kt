/*
 * Dropdown callback for choosing an image source: it maps the chosen item's optionTag through
 * ImageSelectionType.fromValue and sends the result to the fragment's view model as a
 * HandleImageSelection event.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import com.solsavan.core.enums.ImageSelectionType
import app.product.HandleImageSelection
import app.ui.dropdown.DropdownOptionsItem
import kotlin.Unit

internal class CreateProductImageSelectionListener(
    private val fragment: CreateProductFragment,
) : Function1<DropdownOptionsItem, Unit> {

    override fun invoke(item: DropdownOptionsItem) {
        fragment.viewModel.onEvent(
            HandleImageSelection(
                selectionType = ImageSelectionType.fromValue(item.optionTag)
            )
        )
    }
}
