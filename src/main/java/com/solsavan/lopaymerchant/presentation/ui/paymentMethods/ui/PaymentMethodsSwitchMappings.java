/*
 * Maps each PaymentMethods ordinal to a fixed case number, 1 for S700 up to 5 for PaymentLinks, so
 * that switches can branch on stable numbers; unlisted ordinals stay 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui;

import com.domain.data.dto.hardware.PaymentMethods;

public abstract class PaymentMethodsSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PaymentMethods.values().length];
        // Each entry has its own try, so a constant missing at run time only leaves its slot at 0
        // while the other entries are still filled.
        try {
            mapping[PaymentMethods.S700.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentMethods.TapToPay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentMethods.StripeM2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentMethods.WisePad3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentMethods.PaymentLinks.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
