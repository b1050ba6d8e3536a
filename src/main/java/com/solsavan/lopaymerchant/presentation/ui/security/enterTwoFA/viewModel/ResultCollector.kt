/*
 * Routes the results of EnterTwoFAViewModel's request flows back into that view model, with the
 * constructor's kind picking the branch in emit. Each branch casts the emitted value to a
 * ResultResponse. On success it either starts a follow-up action through
 * triggerActionWithoutLoading on the view model's dispatcher, or passes a success handler to
 * handleResult. On failure it emits or returns a fresh initial state that carries the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel

import app.analytics.events.EmailVerificationCompletedEvent
import app.analytics.events.MobileOtpVerificationFailedEvent
import app.analytics.events.MobileOtpVerificationSuccessEvent
import app.analytics.events.ParamName
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.TwoFAState
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import app.report.GlobalConstants
import kotlinx.coroutines.flow.FlowCollector
import app.action.ToPasscodeSetup

// kind selects which of the view model's request flows this collector handles
class ResultCollector<T>(
    private val viewModel: EnterTwoFAViewModel,
    private val kind: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // The type argument is not checked at runtime, so only a value that is not a
                // ResultResponse fails at this cast; a wrong data type fails later, when
                // result.data is used.
                val result = value as ResultResponse<UserResponseDomainModel>
                if (result is Success) {
                    viewModel.sessionService.merchantServices.setCurrentUser(result.data, true)
                    // Runs only after setCurrentUser has stored the user, so the merchant config
                    // action starts with that user already set.
                    viewModel.triggerActionWithoutLoading(viewModel.dispatcher, action = initMerchantConfigAction(viewModel))
                } else if (result is Failure) {
                    // Any ResultResponse that is neither Success nor Failure emits no state at
                    // all.
                    viewModel.emitState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error)))
                }
            }
            1 -> {
                val result = value as ResultResponse<*>
                if (result is Success) {
                    viewModel.analyticsService.trackMixpanelEvent(MobileOtpVerificationSuccessEvent)
                    viewModel.triggerActionWithoutLoading(viewModel.dispatcher, action = refreshUserAction(viewModel))
                } else if (result is Failure) {
                    viewModel.analyticsService.trackMixpanelEvent(MobileOtpVerificationFailedEvent, ParamName("error") to result.error.toString())
                    // Unlike the other branches, this one builds the error state by copying
                    // baseState with loading and isOffline forced to false, rather than by calling
                    // failure().
                    viewModel.emitState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.copy(error = result.error, loading = false, isOffline = false)))
                }
            }
            2 -> {
                val result = value as ResultResponse<*>
                viewModel.handleResult(result, EnterTwoFAResultHandler(viewModel, 0)) {
                    // The failure lambda marks the two-factor state as Failure as a side effect,
                    // then returns the error state.
                    viewModel.twoFAService.updateTwoFAState(TwoFAState.Failure)
                    viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error))
                }
            }
            3 -> {
                val result = value as ResultResponse<MerchantConfigDomainModel>
                viewModel.handleResult(result, {
                    viewModel.sessionService.applyMerchantConfig(result.data as MerchantConfigDomainModel)
                    GlobalConstants.stateStore.current.get()
                    // Runs after applyMerchantConfig, so the country comes from currentMerchant
                    // once the new config is in place.
                    viewModel.analyticsService.trackMixpanelEvent(EmailVerificationCompletedEvent, ParamName("country") to viewModel.merchantServices.currentMerchant.country)
                    // On success this lambda returns a navigation state, not an error state;
                    // justLoggedIn is passed on to the passcode setup action.
                    viewModel.initialState().copy(navigation = ToPasscodeSetup(viewModel.justLoggedIn))
                }) {
                    viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error))
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here, using result handler variant 1.
                val result = value as ResultResponse<*>
                viewModel.handleResult(result, EnterTwoFAResultHandler(viewModel, 1)) {
                    viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error))
                }
            }
        }
    }
}
