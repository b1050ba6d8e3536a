/*
 * Reacts to values emitted by the add-account view model's flows; the flag set at construction
 * decides how each value is read. The possible readings are a bank account result, a merchant
 * result, a merchant config result, a two-factor state or an account setup status. A saved account
 * leads to refreshMerchantConfig, a config result to refreshMerchant, and a merchant result to
 * fetchOnboardingStatus or a final message. Failures replace the screen state with the initial
 * state carrying the error. Shared data lives on the view model, whose bankAccount, cardToken and
 * isDefaultAccount fields are read and written here.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel

import app.actions.BankAccountMessage
import app.actions.ShowVerification
import app.analytics.events.Message
import app.error.RateLimitError
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.lopaymerchant.services.TwoFAState
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.domain.data.dto.gettingStarted.AccountSetupModel
import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.isOnBoardingCompleted
import kotlinx.coroutines.flow.FlowCollector

class AddAccountResultCollector(private val viewModel: AddAccountViewModel, private val flag: Int) : FlowCollector<Any?> {

    /**
     * Each branch casts the value unchecked, so the flag must match the flow it collects; a
     * mismatched type throws ClassCastException. Only flag 3 accepts null, and flags 4 and above
     * go to the account setup handler.
     */
    override suspend fun emit(value: Any?) {
        when (flag) {
            0 -> handleBankAccountResource(value as ResultResponse<*>)
            1 -> handleOnboardingResource(value as ResultResponse<*>)
            2 -> handleRefreshMerchantResource(value as ResultResponse<*>)
            3 -> handleState(value as TwoFAState?)
            else -> {
                handleApiResource(value as ResultResponse<*>)
            }
        }
    }

    private fun handleApiResource(resource: ResultResponse<*>) {
        when {
            resource is Success<*> -> {
                val model = resource.data as AccountSetupModel
                // An unknown or missing status string maps to Pending. Only an exact match with
                // Completed's value shows the verified message; any other status shows the pending
                // message.
                val status = BusinessOnboardingStatus.entries
                    .firstOrNull { it.value == model.businessOnboardingStatus }
                    ?: BusinessOnboardingStatus.Pending
                if (status == BusinessOnboardingStatus.Completed) {
                    viewModel.showMessage(BankAccountMessage.BankAccountVerifiedMessage)
                } else {
                    viewModel.showMessage(BankAccountMessage.BankAccountPendingMessage)
                }
            }
            // The state is rebuilt from initialState rather than from the current state, so only
            // the error survives.
            resource is Failure -> viewModel.emitState(AddAccountViewModel.initialState().copy(
                baseState = AddAccountViewModel.initialState().baseState.withError(resource.error)))
        }
    }

    private fun handleState(state: TwoFAState?) {
        // Matches by enum name, so a null or non-Success state does nothing. isDefaultAccount is
        // set before addAccount so that the onboarding handler later picks the verified message.
        if (state?.name == TwoFAState.Success.name) {
             viewModel.isDefaultAccount = true
             viewModel.addAccount()
        }
    }


    private fun handleRefreshMerchantResource(resource: ResultResponse<*>) {
        when {
            resource is Success<*> -> {
                // The new config is stored before the merchant refresh starts.
                viewModel.merchantServices.updateMerchantConfig(resource.data as MerchantConfigDomainModel, false)
                viewModel.refreshMerchant()
            }
            resource is Failure -> viewModel.emitState(AddAccountViewModel.initialState().copy(
                baseState = AddAccountViewModel.initialState().baseState.withError(resource.error)))
        }
    }

    private fun handleOnboardingResource(resource: ResultResponse<*>) {
        when {
            resource is Success<*> -> {
                viewModel.merchantServices.updateMerchant(resource.data as MerchantDomainModel)
                 // While onboarding is incomplete, only the status is fetched and no message is
                 // shown.
                 if (!viewModel.merchantServices.currentMerchant.isOnBoardingCompleted) {
                viewModel.fetchOnboardingStatus()
                } else {
                     // Shows the verified message when verifiedAt matches the null pattern or the
                     // account was added after two-factor success. Otherwise it flags OTP as
                     // required and emits ShowVerification with the account id. A null bankAccount
                     // yields the id text "null".
                     if (viewModel.bankAccount?.verifiedAt.matchesPattern(null) || viewModel.isDefaultAccount)
                         viewModel.showMessage(BankAccountMessage.BankAccountVerifiedMessage)
                     else {
                         viewModel.userService.preferences.setRequiresOTP(true)
                     val message = ShowVerification(viewModel.bankAccount?.id.toString())
                     viewModel.emitState(AddAccountViewModel.initialState().copy(action = message))

                 }
                }
            }
            resource is Failure -> viewModel.emitState(AddAccountViewModel.initialState().copy(
                baseState = AddAccountViewModel.initialState().baseState.withError(resource.error)))
        }
    }

    private fun  handleBankAccountResource(resource: ResultResponse<*>) {
        when {
            resource is Success<*> -> {
                // Stored before the config refresh so that the later merchant handler can read its
                // verifiedAt and id.
                viewModel.bankAccount = resource.data as BankAccountDomainModel
                viewModel.analyticsService.track("bank.manual.added", AccountSetupEvent)
                // The onboarding service is notified only while onboarding is incomplete.
                if (!viewModel.merchantServices.currentMerchant.isOnBoardingCompleted) {
                    viewModel.onboardingService.onBankAccountAdded()
                }

                viewModel.refreshMerchantConfig()
            }

            resource is Failure -> {
                val failure = resource.error
                viewModel.analyticsService.track(
                    "bank.manual.failed",
                    AccountSetupEvent,
                    ServerErrorEvent,
                    params = listOf(Message to failure.toString()),
                )
                viewModel.emitClearingState(AddAccountViewModel.initialState().copy(
                    baseState = AddAccountViewModel.initialState().baseState.create(failure, false, false)))
                // Only a RateLimitError starts two-factor state collection; other failures end at
                // the error state.
                if (failure is RateLimitError) {
                    viewModel.collectTwoFAState()
                }
                // Cleared on every failure, so no token from a failed attempt stays on the view
                // model.
                viewModel.cardToken = null
            }
        }
    }

}
