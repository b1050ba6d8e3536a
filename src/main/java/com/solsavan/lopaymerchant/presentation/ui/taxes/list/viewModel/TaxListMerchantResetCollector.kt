/*
 * Collects the result of a request. On Success it saves a copy of the current merchant config with
 * VAT registration turned off. On Failure it emits an error state built from the initial state.
 * Other results, such as loading, are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import kotlinx.coroutines.flow.FlowCollector

class TaxListMerchantResetCollector(val viewModel: TaxListViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val result = value as ResultResponse<*>
        if (result is Success) {
            val merchantServices = this.viewModel.merchantServices
            // The copy changes only isVATRegistered; every other config field keeps its current
            // value.
            val copy = merchantServices.merchantConfig.copy(
                isVATRegistered = false,
            )
            // The updated copy replaces the config held by the merchant services.
            merchantServices.setMerchantConfig(copy, false)
        } else {
            if (result is Failure) {
                this.viewModel.emitState(
                    viewModel.initialState().copy(
                        baseState = viewModel.initialState().baseState.error(result.error)
                    )
                )
            }
        }
    }
}
