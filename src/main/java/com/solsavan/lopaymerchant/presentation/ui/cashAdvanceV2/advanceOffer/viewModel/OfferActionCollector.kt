/*
 * Handles the results of the accept offer call for AdvanceOfferViewModel. A failure is logged to
 * analytics with the elapsed time since the view model was created and the error text, and is then
 * shown as a failure base state. A success is logged with the elapsed time, its instant signing
 * flag is read, and the advance is fetched again under a loading state with that flag passed on to
 * ResultCollector. It works through the view model's public services, dispatcher and startTime, so
 * those members must stay visible.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel

import app.analytics.events.CashAdvanceOffersSelectionFailed
import app.analytics.events.CashAdvanceOffersSelectionSuccess
import app.analytics.events.ParamName

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.ResultCollector
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.cashAdvance.AcceptOfferModel

import kotlinx.coroutines.flow.FlowCollector

import java.util.Calendar

internal class OfferActionCollector(
    private val viewModel: AdvanceOfferViewModel
) : FlowCollector<ResultResponse<*>> {
    /**
     * Any value that is neither Failure nor Success is ignored.
     */
    override suspend fun emit(value: ResultResponse<*>) {
        when (value) {
            is Failure -> {
                viewModel.analyticsService.trackMixpanelEvent(
                    CashAdvanceOffersSelectionFailed,
                    ParamName("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.startTime).centsToDouble(),
                    ParamName("message") to value.error.toString()
                )
                // Built from the companion's initial state, so the failure also clears any pending
                // action or navigation.
                viewModel.emitState(
                    AdvanceOfferViewModel.initialState().copy(
                        baseState = AdvanceOfferViewModel.initialState().baseState.failure(value.error)
                    )
                )
            }

            is Success -> {
                viewModel.analyticsService.trackMixpanelEvent(
                    CashAdvanceOffersSelectionSuccess,
                    ParamName("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.startTime).centsToDouble()
                )
                // A null flag counts as false, and the cast requires the success data to be an
                // AcceptOfferModel.
                val eligibleForInstantSigning = (value.data as AcceptOfferModel).eligibleForInstantSigning == true
                // After acceptance the advance is fetched again instead of the screen updating
                // from the accept response.
                viewModel.triggerActionWithLoading(viewModel.dispatcher) {
                    viewModel.getCashAdvanceUseCase(CashAdvanceParam.CommonParam(viewModel.merchantServices.getMerchantId())).collect(
                        ResultCollector(viewModel, eligibleForInstantSigning, 2)
                    )
                }
            }
        }
    }
}
