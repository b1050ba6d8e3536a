/*
 * Bundles five no-argument actions of the account-type bottom sheet into one Function0, with
 * caseIndex choosing which runs on invoke. They open BankActivity for a result, log a cancelled
 * confirm popup, send a confirm or cancel event to the sheet's view model, or dismiss the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui;

import android.content.Intent;

import accountTypeEvents.AccountTypeCancelEvent;
import accountTypeEvents.AccountTypeConfirmEvent;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity;
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;

import keyevent.BundleBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountTypeSheetAction implements Function0 {
    // Switch discriminator
    public final int caseIndex;
    // Reference to enclosing object
    public final AccountTypeBottomSheet accountTypeBottomSheet;

    public AccountTypeSheetAction(AccountTypeBottomSheet accountTypeBottomSheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.accountTypeBottomSheet = accountTypeBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Launches BankActivity through the sheet's activityResultLauncher, so its result
            // returns to the sheet; the bundle under intent_bundle_extra sets is_for_filter true
            // and starts at accountsListFragment, with null launch options.
            case 0: {
                accountTypeBottomSheet.activityResultLauncher.launch(
                    new Intent(accountTypeBottomSheet.requireContext(), BankActivity.class).
                        putExtra("intent_bundle_extra",
                            BundleBuilder.bundleOf(
                                TuplesKt.to("is_for_filter", Boolean.TRUE),
                                TuplesKt.to("start_destination_id", Integer.valueOf(R.id.accountsListFragment))
                            )
                        ),
                null);
                return Unit.INSTANCE;
            }
            // Only records the cancelled confirm popup as an AccountSetupEvent; the sheet stays
            // open and the view model is not notified.
            case 1: {
                AnalyticsService.track(accountTypeBottomSheet.getAnalyticsService2(),
                    "account_type.confirm_popup.cancelled", AccountSetupEvent.INSTANCE, null, null, null, 28);
                return Unit.INSTANCE;
            }
            // Indexes 2 and 3 go to the view model instead, sending the singleton confirm or
            // cancel event.
            case 2: {
                accountTypeBottomSheet.getViewModel().sendEvent(AccountTypeConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                accountTypeBottomSheet.getViewModel().sendEvent(AccountTypeCancelEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any index above 3 or below 0 dismisses the sheet; dismissAllowingStateLoss does not
            // throw when the host state has already been saved.
            default: {
                accountTypeBottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
