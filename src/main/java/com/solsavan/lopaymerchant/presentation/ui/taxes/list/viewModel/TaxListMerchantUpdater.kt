/*
 * Counterpart for turning VAT registration on. On Success it stores a config copy with
 * isVATRegistered set to true and the receipt options replaced. On Failure it emits an error
 * state. Any other result is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import kotlinx.coroutines.flow.FlowCollector

class TaxListMerchantUpdater(val viewModel: TaxListViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val result = value as ResultResponse<*>
        if (result is Success) {
            val merchantServices = this.viewModel.merchantServices
            val copy = merchantServices.merchantConfig.copy(
                isVATRegistered = true,
                receipts = this.viewModel.merchantServices.merchantConfig.receipts.copy(
                    options = listOf("showAddress"),
                ),
            )
            merchantServices.setMerchantConfig(copy, false)
        } else {
            if (result is Failure) {
                // The error state starts from a fresh initial state, so earlier state values are
                // dropped.
                this.viewModel.emitState(
                    viewModel.initialState().copy(
                        baseState = viewModel.initialState().baseState.error(result.error)
                    )
                )
            }
        }
    }
}
