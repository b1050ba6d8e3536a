/*
 * Handles view-model callbacks, picked by kind. Kind 0 passes an end-of-day toggle back into
 * onEvent and returns Unit. Kind 1 handles a successful threshold update: it logs the update,
 * saves the values into the merchant config and, if needed, records that the terms were accepted.
 * Any other kind handles a failed update. Both the success and failure paths return a new
 * PayoutThresholdState built from defaultState, so the earlier action, navigation and base state
 * are not kept.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import app.analytics.events.MinimumPayoutTermsAccepted
import app.analytics.events.ParamName
import app.analytics.events.PayoutThresholdUpdateFailed
import app.analytics.events.PayoutThresholdUpdateSuccess
import payout.EndOfDayToggledEvent
import payout.PayoutThresholdAction

class PayoutThresholdActionLambda(
    val viewModel: PayoutThresholdViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) {
            viewModel.onEvent(EndOfDayToggledEvent(arg as Boolean))
            return Unit
        }
        if (kind == 1) {
            // The response is only cast. The saved values come from the view model's threshold and
            // endOfDayPayout, not from the result.
            arg as ResultResponse<*>
            ComposeUiHelpers.trackMixpanelEvent(
                viewModel.analyticsService,
                PayoutThresholdUpdateSuccess,
                ParamName("amount_units") to viewModel.threshold.units,
            )
            val merchantServices = viewModel.merchantServices
            // Copies the current merchant config with the submitted threshold and end-of-day flag,
            // keeping its other fields, and writes it back.
            merchantServices.setMerchantConfig(
                merchantServices.getMerchantConfig()
                    .copy(
                        autoInstantPayoutBalance = viewModel.threshold,
                        endOfDayBalancePayout = viewModel.endOfDayPayout,
                    ),
                false,
            )
            // Terms acceptance is logged only when a threshold below the minimum was saved with
            // the confirmation ticked. It is sent once to Intercom and once to MixPanel, each time
            // with the threshold units.
            if (viewModel.isBelowMinimum() && viewModel.confirmed.value) {
                val params = arrayOf<Pair<ParamName, Any>>(ParamName("units") to viewModel.threshold.units)
                val intercom = AnalyticsPlatform.Intercom
                val analyticsService = viewModel.analyticsService
                analyticsService.trackEvent(MinimumPayoutTermsAccepted, params, intercom)
                analyticsService.trackEvent(
                    MinimumPayoutTermsAccepted,
                    arrayOf(ParamName("units") to viewModel.threshold.units),
                    AnalyticsPlatform.MixPanel,
                )
            }
            // On success the action is set to updated, while navigation stays idle and the base
            // state stays default.
            return PayoutThresholdViewModel.defaultState().copy(action = PayoutThresholdAction.updated)
        }
        // On failure the error text is logged, and the returned default state carries result.error
        // as a failed base state.
        val result = arg as ResultResponse<*>
        viewModel.analyticsService.trackError(PayoutThresholdUpdateFailed, result.error.toString())
        return PayoutThresholdViewModel.defaultState().copy(
            baseState = PayoutThresholdViewModel.defaultState().baseState.failure(result.error)
        )
    }
}
