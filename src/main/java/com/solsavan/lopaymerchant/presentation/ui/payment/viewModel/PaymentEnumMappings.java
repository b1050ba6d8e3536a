/*
 * Holds fixed lookup tables that map PaymentType, ReceiptType and TippingTypes ordinals to small
 * case numbers starting at 1, for switch statements over those enums. Each table has one slot per
 * enum constant, so any constant not listed keeps the value 0. The tables are filled once, when
 * the class initialises.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.viewModel;

import com.solsavan.core.enums.PaymentType;
import com.solsavan.core.enums.ReceiptType;
import com.solsavan.core.enums.TippingTypes;

public abstract class PaymentEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] paymentTypeMapping = new int[PaymentType.values().length];
        // Each assignment is wrapped on its own, so a constant missing at run time only leaves its
        // slot at 0 and does not stop class initialisation.
        try {
            paymentTypeMapping[PaymentType.QRCode.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            paymentTypeMapping[PaymentType.Terminal.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = paymentTypeMapping;
        // For example, if ReceiptType.Email has ordinal k, then receiptTypeMapping[k] is 3, and a
        // switch reaches its third case.
        int[] receiptTypeMapping = new int[ReceiptType.values().length];
        try {
            receiptTypeMapping[ReceiptType.Print.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            receiptTypeMapping[ReceiptType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            receiptTypeMapping[ReceiptType.Email.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = receiptTypeMapping;
        // Smart, Fixed and Percentages map to 1, 2 and 3; any other TippingTypes constant maps to
        // 0.
        int[] tippingTypeMapping = new int[TippingTypes.values().length];
        try {
            tippingTypeMapping[TippingTypes.Smart.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tippingTypeMapping[TippingTypes.Fixed.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tippingTypeMapping[TippingTypes.Percentages.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = tippingTypeMapping;
    }
}
