/*
 * Turns a fragment and a case number into a no-argument callback: invoke runs one fragment action
 * and returns Unit. Case 0 records a cancelled-confirm-popup analytics event. Cases 1 and 2 send a
 * dismiss or continue event to the fragment's view model. Cases 3 to 6 navigate to the permission
 * popup, and any other number launches BankActivity. The fragment and case number are fixed at
 * construction, so one instance always repeats the same action.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui;

import android.content.Intent;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsServiceDefaults;

import accountTypeEvents.AccountTypeComposables;
import accountTypeEvents.ContinueSelectionEvent;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One of the fragment's UI callbacks, selected by caseIndex.
public final class AccountTypeFragmentAction implements Function0 {
    public final AccountTypeFragment fragment;
    public final int caseIndex;

    public AccountTypeFragmentAction(AccountTypeFragment fragment,int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {

        AccountTypeFragment accountTypeFragment = this.fragment;
        int caseIndex1 = this.caseIndex;
        switch (caseIndex1) {
            case 0: {
                // Only the event name and AccountSetupEvent vary here; the remaining arguments are
                // passed as shown.
                AnalyticsServiceDefaults.trackEvent(accountTypeFragment.getAnalyticsService(), "account_type.confirm_popup.cancelled", AccountSetupEvent.INSTANCE, null, null, null, 28);
                return Unit.INSTANCE;
            }
            case 1: {
                ((AccountTypeViewModel) accountTypeFragment.viewModel.getValue()).handleEvent(AccountTypeComposables.DISMISS);
                return Unit.INSTANCE;

            }
            case 2: {
                ((AccountTypeViewModel) accountTypeFragment.viewModel.getValue()).handleEvent(ContinueSelectionEvent.INSTANCE);
                return Unit.INSTANCE;

            }
            case 3: {

                // Calling getClass on the fragment throws NullPointerException if it is null,
                // before navigation is attempted.
                accountTypeFragment.getClass();
                CardUiHelpers.navigateTo(accountTypeFragment, (int) R.id.navigateToPermissionPopup);
                return Unit.INSTANCE;

            }
            case 4: {

                accountTypeFragment.getClass();
                CardUiHelpers.navigateTo(accountTypeFragment, (int) R.id.navigateToPermissionPopup);
                return Unit.INSTANCE;

            }
            case 5: {

                accountTypeFragment.getClass();
                CardUiHelpers.navigateTo(accountTypeFragment, (int) R.id.navigateToPermissionPopup);
                return Unit.INSTANCE;

            }
            case 6: {

                accountTypeFragment.getClass();
                CardUiHelpers.navigateTo(accountTypeFragment, (int) R.id.navigateToPermissionPopup);
                return Unit.INSTANCE;

            }
            // Default covers every caseIndex outside 0 to 6, including negatives. It starts
            // BankActivity through the fragment's activityLauncher. The intent_bundle_extra bundle
            // sets is_for_filter to true and start_destination_id to the account details
            // destination, so the bank flow opens on that screen.
            default: {
                accountTypeFragment.activityLauncher.launch(new Intent(accountTypeFragment.requireContext(), BankActivity.class).putExtra("intent_bundle_extra", keyevent.BundleBuilder.bundleOf(TuplesKt.to("is_for_filter", true), TuplesKt.to("start_destination_id", (int) R.id.accountDetailsFragment))), null);

                return Unit.INSTANCE;

            }

        }

    }

}
