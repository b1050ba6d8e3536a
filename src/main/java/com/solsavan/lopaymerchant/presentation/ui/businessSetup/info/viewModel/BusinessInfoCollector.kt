/*
 * Collects values from a flow and handles each one in the branch picked by the constructor's
 * index, acting on the BusinessInfoViewModel it holds. Branch 0 reacts to lock states, and branch
 * 1 passes a merchant-creation result to BaseViewModel.handleResult with BusinessInfoResultHandler
 * callbacks 0 and 1. Branch 2 loads the business information into the view model. Any other index
 * handles the result of submitting business information by navigating or by reporting a failure.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel

import businessinfo.NavigateToMerchant
import businessinfo.PasscodeModalResult
import app.navigation2.ToStripeOnboarding.instance as ToStripeOnboarding
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.LockState
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.domain.data.dto.gettingStarted.BusinessInformationModel
import com.domain.domain.model.merchant.MerchantDomainModel
import app.analytics.events.Message
import kotlinx.coroutines.flow.FlowCollector

class BusinessInfoCollector(
    private val viewModel: BusinessInfoViewModel,
    private val branch: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts the value to the type it expects, so a collector built with the wrong
     * index for its flow throws ClassCastException. Every branch returns Unit.
     */
    override suspend fun emit(value: Any?) = when (branch) {
        0 -> {
            val it = (value as LockState)
            // Only PasscodeEvent lock states open the passcode modal result; every other LockState
            // is ignored.
            if (it is PasscodeEvent) viewModel.handleEvent(PasscodeModalResult)
            Unit
        }
        1 -> {
            // Handler 0 turns the merchant data into a state that navigates to that merchant.
            // Handler 1 turns the error into a failure state.
            BaseViewModel.handleResult(
                viewModel,
                value as ResultResponse<MerchantDomainModel?>,
                BusinessInfoResultHandler(viewModel, 0),
                BusinessInfoResultHandler(viewModel, 1),
            )
            Unit
        }
        2 -> {
            val result = (value as ResultResponse<BusinessInformationModel?>)
            (result is Success).also { isSuccess ->
                if (isSuccess) {
                    // The initial state is emitted before businessInformation is replaced, and
                    // prepareUiList runs only after the new data has been assigned. A Success
                    // whose data is null throws on the cast.
                    viewModel.showAddress = true
                    viewModel.emitState(viewModel.initialState())
                    viewModel.businessInformation = result.data as BusinessInformationModel
                    viewModel.prepareUiList()
                } else if (result is Failure) {
                    // The failure state is built from a fresh initialState. A result that is
                    // neither Success nor Failure changes nothing.
                    viewModel.emitState(
                        viewModel.initialState().copy(
                            state = viewModel.initialState().state.failure((result).error),
                        ),
                    )
                }
            }
            Unit
        }
        else -> {
            // This branch catches every index other than 0 to 2, including negative ones.
            val result = (value as ResultResponse<Unit?>)
            (result is Success).also { isSuccess ->
                if (isSuccess) {
                    viewModel.run {
                        // For account setup, onboarding status is refreshed before navigating to
                        // Stripe onboarding. Any other purpose navigates to the merchant with a
                        // null id.
                        if (purpose == BusinessInfoPurpose.AccountSetup) {
                            onboardingService.refreshStatus()
                            showMessage(ToStripeOnboarding)
                        } else {
                            showMessage(NavigateToMerchant(null))
                        }
                        // Completion is tracked for both purposes, after the navigation message
                        // has been sent.
                        analyticsService.track(area = "business_info.completed", section = AccountSetupEvent)
                    }
                } else if (result is Failure) {
                    viewModel.apply {
                        // The error's string form is attached as the Message parameter before the
                        // failure state is emitted.
                        analyticsService.track(
                            area = "business_info.failed",
                            section = AccountSetupEvent,
                            subSection = ServerErrorEvent,
                            params = listOf(
                                Message to (result).error.toString(),
                            ),
                        )
                        emitState(
                            initialState().copy(
                                state = initialState().state.failure((result).error),
                            ),
                        )
                    }
                }
            }
            Unit
        }
    }
}
