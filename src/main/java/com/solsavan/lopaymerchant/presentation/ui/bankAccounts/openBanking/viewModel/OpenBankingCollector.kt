/*
 * Reacts to each emitted value by casting it to the type its index expects and writing the outcome
 * back into the shared OpenBankingViewModel, so each instance must only be attached to the
 * matching flow. The handlers form a chain. A successful add refreshes merchant config, and a
 * loaded config either navigates back in the edit flow or refreshes the merchant. A rate-limited
 * add starts collecting 2FA state, whose success retries addBankAccount. Every failure is written
 * into a state built from initialState with a failed baseState.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel

import app.actions2.NavigateBackWithResult
import app.analytics.events.Message
import app.error.RateLimitError
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.lopaymerchant.services.TwoFAState
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.OpenBankingProviders
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.isOnBoardingCompleted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the view model's flows; [index] selects which flow this instance handles:
 * 0 = bank account added, 1 = providers loaded, 2 = merchant config loaded, else = 2FA state.
 */
class OpenBankingCollector(val viewModel: OpenBankingViewModel, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // The cast can only check ResultResponse at runtime because the generic argument
                // is erased, so a value of another ResultResponse type fails later, where its data
                // is used.
                val result = value as ResultResponse<BankAccountDomainModel>
                if (result is Success) {
                    // Stored before the config refresh so the merchant-refresh handler in
                    // OpenBankingResultMapper can later read its verifiedAt and id.
                    viewModel.bankAccount = result.data
                    viewModel.analyticsService.track("bank.manual.added", AccountSetupEvent)
                    // Onboarding is told about the new account only while the merchant's
                    // onboarding is not yet completed.
                    if (!viewModel.merchantServices.getMerchant().isOnBoardingCompleted) {
                        viewModel.onboardingService.onBankAccountAdded()
                    }
                    viewModel.refreshMerchantConfig()
                } else if (result is Failure) {
                    val failure = result.error
                    viewModel.analyticsService.track(
                        "bank.manual.failed",
                        AccountSetupEvent,
                        ServerErrorEvent,
                        params = listOf(Message to failure.toString())
                    )
                    // The failure state copies viewModel.initialState and replaces only baseState,
                    // so other fields take their initial values rather than the current ones.
                    val state = viewModel.initialState
                    viewModel.setState(
                        state.copy(baseState = viewModel.initialState.baseState.failure(failure))
                    )
                    // A 2FA challenge is required before the account can be added
                    if (failure is RateLimitError) {
                        viewModel.collectTwoFAState()
                    }
                }
            }
            1 -> {
                val result = value as ResultResponse<OpenBankingProviders>
                if (result is Success) {
                    // The providers list is replaced in place, and search-query collection starts
                    // only after providers have loaded successfully.
                    viewModel.providers.replaceListContents(result.data.providers)
                    viewModel.collectSearchQuery()
                } else if (result is Failure) {
                    val state = viewModel.initialState
                    val current = viewModel.initialState
                    val failure = result.error
                    viewModel.updateState(state.copy(baseState = current.baseState.failure(failure)))
                }
            }
            2 -> {
                val result = value as ResultResponse<MerchantConfigDomainModel>
                if (result is Success) {
                    // The new config is saved before either branch below runs, in both the edit
                    // and non-edit flows.
                    viewModel.merchantServices.updateConfig(result.data, false)
                    if (viewModel.isEditFlow) {
                        viewModel.navigate(NavigateBackWithResult.instance)
                    } else {
                        viewModel.refreshMerchant()
                    }
                } else if (result is Failure) {
                    val state = viewModel.initialState
                    val current = viewModel.initialState
                    val failure = result.error
                    viewModel.updateState(state.copy(baseState = current.baseState.failure(failure)))
                }
            }
            else -> {
                // The cast is nullable, so a null emission passes and is ignored, as is any state
                // other than TwoFAState.Success.
                val state = value as TwoFAState?
                if (state == TwoFAState.Success) {
                    // Retries adding the bank account once the 2FA challenge has succeeded.
                    viewModel.addBankAccount()
                }
            }
        }
    }
}
