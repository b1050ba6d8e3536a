/*
 * Handles values delivered to the add-tax view model, by mode. Mode 0 takes the chosen dropdown
 * option, forwards its tag as a tax-type selection event and returns Unit. Mode 1 stores the
 * merchant config from a response and returns an initial state flagged TAX_SAVED. Any other mode
 * turns a response's error into an error state.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel

import app.taxes.presentation.SelectTaxType
import app.taxes.presentation.TaxAddedEffect
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.config.MerchantConfigDomainModel
import app.ui.dropdown.DropdownOptionsItem

class AddTaxStateMapper(val viewModel: AddTaxViewModel, val mode: Int) :
    Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (this.mode) {
            0 -> {
                this.viewModel.handleEvent(SelectTaxType((value as DropdownOptionsItem).optionTag))
                Unit
            }
            1 -> {
                // The data is cast without a null check, so a response without
                // MerchantConfigDomainModel data throws here.
                this.viewModel.merchantServices.setMerchantConfig(
                    (value as ResultResponse<*>).data as MerchantConfigDomainModel,
                    false,
                )
                viewModel.initialState().copy(action = TaxAddedEffect.TAX_SAVED)
            }
            else -> {
                val result = value as ResultResponse<*>
                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.error(result.error)
                )
            }
        }
    }
}
