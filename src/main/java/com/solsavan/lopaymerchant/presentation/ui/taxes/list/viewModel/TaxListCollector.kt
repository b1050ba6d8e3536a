/*
 * Collects ResultResponse values from a flow and reacts according to the mode fixed at
 * construction. With mode 0, a Success starts initMerchantConfig on the view model's dispatcher.
 * With any other mode, a Success's data is passed to merchantServices.updateMerchantConfig with
 * false. Values that are not Success are ignored in both modes.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.config.MerchantConfigDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TaxListCollector(
    val viewModel: TaxListViewModel,
    val mode: Int,
) : FlowCollector<ResultResponse<*>> {

    companion object {
        private const val MODE_INIT = 0
    }

    // Mode 0 starts loading the merchant config; any other mode stores the received config.
    override suspend fun emit(value: ResultResponse<*>) {
        when (mode) {
            MODE_INIT -> {
                if (value is Success) {
                    // A new scope is built for each Success, so emit returns without waiting for
                    // initMerchantConfig, and cancelling the collecting coroutine does not cancel
                    // this job.
                    CoroutineScope(viewModel.dispatcher).launch {
                        viewModel.initMerchantConfig()
                    }
                }
            }
            else -> {
                // The unchecked cast throws ClassCastException if a Success carries data other
                // than MerchantConfigDomainModel.
                if (value is Success) {
                    (value.data as MerchantConfigDomainModel).let { config ->
                        viewModel.merchantServices.updateMerchantConfig(config, false)
                    }
                }
            }
        }
    }
}
