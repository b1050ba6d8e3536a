/*
 * Receives ResultResponse values from flows and applies each outcome to the account type view
 * model; caseIndex, set at construction, picks which request this collector serves. The success
 * branches do one of four things: load and order the account types, refresh the external account
 * list, store a new merchant config and move on, or record a defaulted external account and select
 * Premium. Every failure branch emits an error state built on the view model's initial state. A
 * response that is neither Success nor Failure changes nothing, and emit always returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel;

import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.core.utils.extensions.OthersKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.config.MerchantConfigDomainModel;
import com.domain.domain.model.merchant.AccountType;
import com.domain.domain.model.payouts.AccountTypesDomainModel;

import accountTypeEvents.AccountTypeUiState;

import errors.AppError;

import app.analytics.events.ExternalAccountDefaultedEvent;

import app.runnables.CategoryComparator;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Handles result responses for the view model; on failure the initial state is emitted with the error.
public final class AccountTypeViewModelCollector implements FlowCollector {
    public final AccountTypeViewModel viewModel;
    public final int caseIndex;

    public AccountTypeViewModelCollector(AccountTypeViewModel accountTypeViewModel,int caseIndex) {
        this.caseIndex = caseIndex ;

        this.viewModel = accountTypeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        AccountTypeViewModel accountTypeViewModel = this.viewModel;
        // The cast throws ClassCastException if the flow emits anything other than a
        // ResultResponse.
        ResultResponse resultResponse = (ResultResponse) obj;
        int caseIndex1 = this.caseIndex;
        switch (caseIndex1) {
            case 0: {

                // Calling getClass makes a null response fail here with NullPointerException
                // before any branch runs.
                resultResponse.getClass();
                if (resultResponse instanceof Success) {
                    // sortedWith returns a new list ordered by CategoryComparator(7), so the
                    // domain model's own list keeps its order.
                    List sortedWith = CollectionsKt.sortedWith((Iterable) ((AccountTypesDomainModel) resultResponse.getData()).getAccountTypes(), new CategoryComparator(7));
                    // When the merchant config has no account type yet, the order is reversed; for
                    // example, a sorted A, B, C becomes C, B, A.
                    if (accountTypeViewModel.merchantServices.getConfig().getAccountType() == null) {
                        sortedWith = CollectionsKt.reversed(sortedWith);
                    }
                    // Hands the final ordered list to setupAccountTypesUI, run through
                    // triggerActionWithLoading on the view model's dispatcher.
                    BaseViewModel.triggerActionWithLoading$default(accountTypeViewModel, accountTypeViewModel.dispatcher, null, false, new AccountTypeViewModel$setupAccountTypesUI$1(accountTypeViewModel, sortedWith, null), 6);
                } else if (resultResponse instanceof Failure) {
                    // The state is copied from initialState3, not from the current state. Mask 3
                    // keeps its first two fields at their initial values, and only the error state
                    // is replaced with one built from the failure.
                    AccountTypeUiState currentState = AccountTypeViewModel.initialState3();
                    AccountTypeUiState initialState3 = AccountTypeViewModel.initialState3();
                    AppError failure = resultResponse.getError();
                    BaseState baseState = initialState3.errorState;
                    // Dereferences the initial errorState, so a null one throws before anything is
                    // emitted.
                    baseState.getClass();
                    accountTypeViewModel.emitState(AccountTypeUiState.copy$default(currentState, null, null, BaseState.fromError(failure), 3));
                }
                return Unit.INSTANCE;

            }
            case 1: {

                resultResponse.getClass();
                if (resultResponse instanceof Success) {
                    // externalAccounts is updated in place through replaceListContents, so holders
                    // of that list see the new items; no state is emitted on success.
                    List list = accountTypeViewModel.externalAccounts;
                    Object data = resultResponse.getData();
                    OthersKt.replaceListContents(list, (List) data);
                } else if (resultResponse instanceof Failure) {
                    AccountTypeUiState currentState2 = AccountTypeViewModel.initialState3();
                    AccountTypeUiState initialState32 = AccountTypeViewModel.initialState3();
                    AppError failure2 = resultResponse.getError();
                    BaseState baseState2 = initialState32.errorState;
                    baseState2.getClass();
                    accountTypeViewModel.emitState(AccountTypeUiState.copy$default(currentState2, null, null, BaseState.fromError(failure2), 3));
                }
                return Unit.INSTANCE;

            }
            case 2: {

                resultResponse.getClass();
                if (resultResponse instanceof Success) {
                    // The fetched config is saved first, then announcements and analytics user
                    // properties refresh, and proceedWithAccountSelection runs only after the new
                    // config is stored.
                    accountTypeViewModel.merchantServices.saveConfig((MerchantConfigDomainModel) resultResponse.getData(), true);
                    accountTypeViewModel.homeAnnouncementService.refresh();
                    accountTypeViewModel.analyticsService.updateUserProperties();
                    accountTypeViewModel.proceedWithAccountSelection();
                } else if (resultResponse instanceof Failure) {
                    AccountTypeUiState currentState3 = AccountTypeViewModel.initialState3();
                    AccountTypeUiState initialState33 = AccountTypeViewModel.initialState3();
                    AppError failure3 = resultResponse.getError();
                    BaseState baseState3 = initialState33.errorState;
                    baseState3.getClass();
                    accountTypeViewModel.emitState(AccountTypeUiState.copy$default(currentState3, null, null, BaseState.fromError(failure3), 3));
                }
                return Unit.INSTANCE;

            }
            // Default handles caseIndex 3 and every other value.
            default: {

                resultResponse.getClass();
                if (resultResponse instanceof Success) {
                    ComposeUiHelpers.trackMixpanelEvent(accountTypeViewModel.analyticsService, ExternalAccountDefaultedEvent.INSTANCE, new Pair[0]);
                    // On success the defaulted-account event is tracked with no properties before
                    // Premium selection is launched.
                    AccountTypeViewModel.launchSelectAccountType(accountTypeViewModel, AccountType.Premium);
                } else if (resultResponse instanceof Failure) {
                    // Unlike the other branches, this failure path first turns off Premium's
                    // loading flag and then emits through emitClearingState instead of emitState.
                    accountTypeViewModel.setAccountTypeLoading(false, AccountType.Premium);
                    AccountTypeUiState currentState4 = AccountTypeViewModel.initialState3();
                    AccountTypeUiState initialState34 = AccountTypeViewModel.initialState3();
                    AppError failure4 = resultResponse.getError();
                    BaseState baseState4 = initialState34.errorState;
                    baseState4.getClass();
                    accountTypeViewModel.emitClearingState(AccountTypeUiState.copy$default(currentState4, null, null, BaseState.fromError(failure4), 3));
                }
                return Unit.INSTANCE;

            }

        }

    }

}
