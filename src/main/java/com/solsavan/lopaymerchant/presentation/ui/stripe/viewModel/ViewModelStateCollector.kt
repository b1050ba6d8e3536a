/*
 * Routes each value emitted by a collected flow to one of several screens' view models, choosing
 * the branch by the integer kind given at construction. Both constructor arguments are untyped, so
 * kind and viewModel must match the types each branch casts to, or emit throws ClassCastException.
 * Kinds 0 to 5 read the value as a ResultResponse. Kind 6 reacts to a passcode event, and kind 7
 * and every higher kind reset a reorder list's scroll position.
 */
package com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel.CreateSubActionHandler
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel.CreateSubViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailActionHandler
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxStateMapper
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberActions
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberViewModel
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsResultHandler
import com.solsavan.lopaymerchant.presentation.ui.terms.viewModel.TermsViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel.RefundViewModel
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.PasscodeEvent.Companion as PasscodeVerified
import com.domain.data.dto.gettingStarted.AccountSetupModel
import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus
import com.sybevex.core.ui.reorder.ReorderListState
import com.sybevex.core.ui.reorder.ReorderState
import kotlinx.coroutines.flow.FlowCollector
import refund.RefundRequest as RefundAction
import stripeverification.ChooseAccountType as AccountTypeRequired
import stripeverification.AddAccount as BankAccountRequired
import stripeverification.ChooseCardOrdering as OnboardingCompleted

/**
 * Collects flows for several view models; [kind] selects how an emitted value is handled.
 */
class ViewModelStateCollector(val viewModel: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ResultResponse<*>
                val stripeViewModel = viewModel as StripeVerificationViewModel
                if (result is Success) {
                    val model = result.data as AccountSetupModel
                    // Maps the raw status to the enum entry with the same value; a status that
                    // matches no entry, including null, falls back to Pending and ends in
                    // handleOnboardingStatus(Pending).
                    val status = BusinessOnboardingStatus.entries
                        .firstOrNull { it.value == model.businessOnboardingStatus }
                        ?: BusinessOnboardingStatus.Pending
                    val isCompleted = status == BusinessOnboardingStatus.Completed
                    // Branch order matters: the first branch needs accountType set, so a completed
                    // onboarding with a bank account but no accountType falls to the second. The
                    // explicit == true and == false checks mean a null completedBankAccount with
                    // Completed status reaches handleOnboardingStatus(Completed).
                    when {
                        isCompleted && model.completedBankAccount == true &&
                            stripeViewModel.currentMerchant.accountType != null ->
                            stripeViewModel.sendEvent(OnboardingCompleted)
                        isCompleted && model.completedBankAccount == true ->
                            stripeViewModel.sendEvent(AccountTypeRequired)
                        isCompleted && model.completedBankAccount == false ->
                            stripeViewModel.sendEvent(BankAccountRequired)
                        else -> stripeViewModel.handleOnboardingStatus(status)
                    }
                    // Runs after whichever branch above was taken, on the Success path only.
                    stripeViewModel.loader.hide()
                } else if (result is Failure) {
                    // On failure the button returns to the continue label and loading stops before
                    // the error dialog shows; a result that is neither Success nor Failure changes
                    // nothing.
                    stripeViewModel.updateUiState(
                        stripeViewModel.uiState.value.copy(
                            ctaText = stripeViewModel.localisation.ctaContinue,
                            isLoading = false
                        )
                    )
                    stripeViewModel.showDialog(result.error)
                }
            }
            1 -> {
                val result = value as ResultResponse<*>
                val createSubViewModel = viewModel as CreateSubViewModel
                // Both handlers wrap the same view model and differ only in their integer
                // argument; kinds 2 to 5 follow this pattern.
                createSubViewModel.handleResult(
                    result,
                    CreateSubActionHandler(createSubViewModel, 3),
                    CreateSubActionHandler(createSubViewModel, 4)
                )
            }
            2 -> {
                val result = value as ResultResponse<*>
                val subDetailViewModel = viewModel as SubDetailViewModel
                subDetailViewModel.handleResult(
                    result,
                    SubDetailActionHandler(subDetailViewModel, 2),
                    SubDetailActionHandler(subDetailViewModel, 3)
                )
                // Runs after handleResult on every emission, success or failure, setting the
                // RetryLastPayment entry in itemStates to not enabled.
                setItemEnabled(subDetailViewModel.itemStates, "RetryLastPayment", false)
            }
            3 -> {
                val result = value as ResultResponse<*>
                val addTaxViewModel = viewModel as AddTaxViewModel
                addTaxViewModel.handleResult(
                    result,
                    AddTaxStateMapper(addTaxViewModel, 1),
                    AddTaxStateMapper(addTaxViewModel, 2)
                )
            }
            4 -> {
                val result = value as ResultResponse<*>
                val inviteMemberViewModel = viewModel as InviteMemberViewModel
                inviteMemberViewModel.handleResult(
                    result,
                    InviteMemberActions(inviteMemberViewModel, 1),
                    InviteMemberActions(inviteMemberViewModel, 2)
                )
            }
            5 -> {
                val result = value as ResultResponse<*>
                val termsViewModel = viewModel as TermsViewModel
                termsViewModel.handleResult(
                    result,
                    TermsResultHandler(termsViewModel, 0),
                    TermsResultHandler(termsViewModel, 1)
                )
            }
            6 -> {
                // Only the PasscodeEvent companion object, imported as PasscodeVerified, sends the
                // refund request; null or any other event is ignored.
                if ((value as PasscodeEvent?) is PasscodeVerified) {
                    (viewModel as RefundViewModel).onEvent(RefundAction)
                }
            }
            7 -> {
                // The list's contents are not read; the cast only requires a list or null, and
                // each emission scrolls back to the first item at offset 0.
                value as List<*>?
                (viewModel as ReorderState).scrollToItem(0, 0)
            }
            else -> {
                // Same as kind 7 but on a ReorderListState; every kind above 7 lands here.
                value as List<*>?
                (viewModel as ReorderListState).scrollToItem(0, 0)
            }
        }
    }
}
