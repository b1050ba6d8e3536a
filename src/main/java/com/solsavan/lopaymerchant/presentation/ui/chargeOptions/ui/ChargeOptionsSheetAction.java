/*
 * Runs one of two actions for the charge options sheet, chosen by the action code given at
 * construction: code 0 opens this app's details page in system settings, and any other code tells
 * the sheet's view model the user has returned from settings.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui;

import app.payment.state.ReturnFromSettingsEvent;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChargeOptionsSheetAction implements Function0 {
    public final /* synthetic */ int action;
    public final /* synthetic */ ChargeOptionsBottomSheet sheet;

    public ChargeOptionsSheetAction(ChargeOptionsBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                Fragment fragment = this.sheet;
                // The package URI uses the host activity's package name so the page opens for this
                // app; requireActivity throws if the sheet is not attached.
                intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().handleEvent(ReturnFromSettingsEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
