/*
 * Wraps a view model and one account type into a no-argument callback. Each invoke builds a new
 * event carrying that account type, hands it to the view model's handleEvent and returns Unit. The
 * kind of event depends only on caseIndex, which is fixed at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel;

import com.domain.domain.model.payouts.AccountTypeDomainModel;

import accountTypeEvents.ConfirmAccountTypeEvent;
import accountTypeEvents.SelectAccountTypeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends a select or confirm event for the given account type; even cases select, odd cases confirm.
public final class AccountTypeViewModelAction implements Function0 {
    public final AccountTypeViewModel viewModel;
    public final AccountTypeDomainModel accountType;
    public final int caseIndex;

    /**
     * accountType is stored as given; a null value would be carried into the event unchecked.
     */
    public AccountTypeViewModelAction(AccountTypeViewModel viewModel,AccountTypeDomainModel accountType,int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.accountType = accountType;
    }

    @Override
    public final Object invoke() {

        AccountTypeViewModel accountTypeViewModel = this.viewModel;
        AccountTypeDomainModel accountType = this.accountType;
        int caseIndex1 = this.caseIndex;
        // Cases 0, 2 and 4 build SelectAccountTypeEvent; 1, 3 and the default build
        // ConfirmAccountTypeEvent. Example: caseIndex 4 selects, while 5, 7 or -1 fall to the
        // default and confirm.
        switch (caseIndex1) {
            case 0: {

                // A fresh event is built on every call, so repeated invocations send separate
                // event objects that carry the same accountType.
                SelectAccountTypeEvent selectAccountTypeEvent = new SelectAccountTypeEvent(accountType);
                accountTypeViewModel.handleEvent(selectAccountTypeEvent);
                return Unit.INSTANCE;

            }
            case 1: {

                ConfirmAccountTypeEvent confirmAccountTypeEvent = new ConfirmAccountTypeEvent(accountType);
                accountTypeViewModel.handleEvent(confirmAccountTypeEvent);
                return Unit.INSTANCE;

            }
            case 2: {

                SelectAccountTypeEvent selectAccountTypeEvent = new SelectAccountTypeEvent(accountType);
                accountTypeViewModel.handleEvent(selectAccountTypeEvent);
                return Unit.INSTANCE;

            }
            case 3: {

                ConfirmAccountTypeEvent confirmAccountTypeEvent = new ConfirmAccountTypeEvent(accountType);
                accountTypeViewModel.handleEvent(confirmAccountTypeEvent);
                return Unit.INSTANCE;

            }
            case 4: {

                SelectAccountTypeEvent selectAccountTypeEvent = new SelectAccountTypeEvent(accountType);
                accountTypeViewModel.handleEvent(selectAccountTypeEvent);
                return Unit.INSTANCE;

            }
            default: {

                ConfirmAccountTypeEvent confirmAccountTypeEvent = new ConfirmAccountTypeEvent(accountType);
                accountTypeViewModel.handleEvent(confirmAccountTypeEvent);
                return Unit.INSTANCE;

            }

        }

    }

}
