package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui

import addressscreen.AddressEdited
import addressscreen.SheetActionRetry
import com.domain.domain.model.common.AddressDomainModel

/**
 * Sends SheetActionRetry, which saves the view model's current deliveryAddress.
 */
internal fun AddressScreenBottomSheet.AddressSaveCallback(): (AddressDomainModel) -> Unit = {
    this.viewModel.onEvent(SheetActionRetry)
}

/**
 * Stores each edit in the view model and revalidates it.
 */
internal fun AddressScreenBottomSheet.AddressSheetCallback(): (AddressDomainModel) -> Unit = {
    this.viewModel.onEvent(AddressEdited(it))
}

/**
 * The sheet's two form callbacks as the item renderer remembers them: 0 stores an edit, 1 saves.
 */
internal fun AddressSheetCallback(sheet: AddressScreenBottomSheet, index: Int): (AddressDomainModel) -> Unit =
    if (index == 0) sheet.AddressSheetCallback() else sheet.AddressSaveCallback()
