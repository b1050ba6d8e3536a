/*
 * One callback class serves several sheet actions, chosen by the id given at construction: dismiss
 * the sheet, redeem only when a code is entered, or redeem unconditionally.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RedeemCodeBottomSheetAction implements Function0 {
    public final int id;
    public final RedeemCodeBottomSheet sheet;

    public RedeemCodeBottomSheetAction(RedeemCodeBottomSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and any unknown value both dismiss.
        switch (this.id) {
            case 0:
                this.sheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                // only submit once a code has been entered
                if (!StringsKt.isBlank(this.sheet.getViewModel().getCode())) {
                    this.sheet.getViewModel().redeemCode();
                }
                return Unit.INSTANCE;
            case 2:
                // Unlike case 1, redeems without checking the entered code.
                this.sheet.getViewModel().redeemCode();
                return Unit.INSTANCE;
            default:
                // Falls back to dismissing, matching case 0.
                this.sheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
