/*
 * Applies the outcome of a tipping update to local merchant settings. On success it writes
 * viewModel.presentTippingOptions into the merchant config, then logs an analytics event. Whether
 * the terminal reports tap to pay decides which tipping field receives the flag. On failure it
 * emits a failure state, and it ignores values of any other type.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel

import app.analytics.events.ParamName
import app.analytics.events.TapToPayTippingUpdated
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import kotlinx.coroutines.flow.FlowCollector

class ChargeOptionsEventCollector(
    val viewModel: ChargeOptionsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ResultResponse.Success<*> -> {
                // Availability is read once, so a single check decides which tipping field is
                // updated.
                val isTapToPay = viewModel.terminalService.isTapToPayAvailable()
                viewModel.merchantServices.apply {
                    // Only the tipping flag of the current payment mode is updated
                    val tipping = if (isTapToPay) {
                        getMerchantConfig().tipping.copy(isTapToPayTippingEnabled = viewModel.presentTippingOptions)
                    } else {
                        getMerchantConfig().tipping.copy(isEnabled = viewModel.presentTippingOptions)
                    }
                    // Reading getMerchantConfig() again keeps the other config fields and replaces
                    // only tipping.
                    setMerchantConfig(
                        getMerchantConfig().copy(tipping = tipping),
                        updateCashAdvance = false
                    )
                }
                // The flag is logged under "tap_to_pay_tipping_enabled" whichever tipping field
                // was updated.
                trackMixpanelEvent(
                    viewModel.analyticsService,
                    TapToPayTippingUpdated,
                    ParamName("tap_to_pay_tipping_enabled") to viewModel.presentTippingOptions
                )
            }

            is ResultResponse.Failure<*> -> {
                // The emitted state starts from defaultState(), but its baseState is
                // initialState()'s, set to failure with the response error.
                viewModel.emitClearingState(
                    viewModel
                        .defaultState()
                        .copy(
                            baseState = viewModel.initialState().baseState.failure(value.error)
                        )
                )
            }
        }
    }

}
