/*
 * Holds two lookup tables indexed by enum ordinal. They turn payout frequencies and cash advance
 * statuses into small case numbers for switch statements. Both are filled once in the static
 * initializer and are not written again.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel;

import com.domain.domain.model.cashAdvance.CashAdvanceStatus;
import com.domain.domain.model.merchant.PayoutFrequency;

public abstract class EnumSwitchMappings {
    /**
     * Indexed by PayoutFrequency ordinal: Weekly gives 1, Monthly 2, Daily 3 and Instant 4, and
     * any other constant keeps 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by CashAdvanceStatus ordinal, giving 1 to 12 in the order assigned below, and a
     * status not assigned keeps 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[PayoutFrequency.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which leaves only that slot at 0 while the remaining slots are still
        // filled.
        try {
            iArr[PayoutFrequency.Weekly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PayoutFrequency.Monthly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PayoutFrequency.Daily.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PayoutFrequency.Instant.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        // Sized from the enum's own values, so every ordinal of the enum loaded at run time is a
        // valid index.
        int[] statusArr = new int[CashAdvanceStatus.values().length];
        try {
            statusArr[CashAdvanceStatus.OnTrack.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.OffTrack.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.Declined.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.AwaitingFunding.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.AwaitingDecision.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.DocusignRequired.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.AwaitingOfferAcceptance.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.MoreInformationRequired.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.InstantSignRequired.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.OffersAvailable.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.Repaid.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[CashAdvanceStatus.PendingApplication.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusArr;
    }
}
