/*
 * Builds two lookup tables, filled once when the class initializes, that turn an enum ordinal into
 * a branch number for a switch. One covers NotificationType with branches 1 to 9, and the other
 * covers DeepLinkType with branches 1 to 18. A switch indexes the table with the constant's
 * ordinal and jumps on the number it finds, so 0 means no listed case.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.viewModel;

import com.solsavan.lopaymerchant.services.DeepLinkType;
import com.solsavan.lopaymerchant.services.NotificationType;

/** Ordinal-to-branch tables for switches over {@link NotificationType} and {@link DeepLinkType}. */
public abstract class NotificationDeepLinkMappings {
    /**
     * Indexed by NotificationType ordinal: Payment gives 1 and
     * CashAdvanceAdditionalInformationRequired gives 9.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by DeepLinkType ordinal: for example, Wallet reads 13 and
     * CashAdvanceOpenBankingConnection reads 18.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length so every ordinal of the enum present at run time is a valid
        // index. Slots not set below stay 0 and take the default branch.
        int[] notificationMapping = new int[NotificationType.values().length];
        // Each lookup has its own try: a constant absent at run time throws NoSuchFieldError,
        // which is swallowed so only that slot stays 0 and later entries still load.
        try {
            notificationMapping[NotificationType.Payment.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.CardAuthorization.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.PayoutUpdated.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.CashAdvanceDeclined.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.CashAdvanceProcessed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.AccountSetupCompleted.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.CashAdvanceOffersAvailable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.CashAdvanceSignatureRequired.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMapping[NotificationType.CashAdvanceAdditionalInformationRequired.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = notificationMapping;
        // A separate array, because DeepLinkType ordinals overlap NotificationType ordinals and
        // the two switches need their own branch numbering.
        int[] deepLinkMapping = new int[DeepLinkType.values().length];
        try {
            deepLinkMapping[DeepLinkType.ReferralLink.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.MarketingCampaign.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.MagicLink.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.ConfirmEmailLink.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.SupportMagicLink.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.TeamInvite.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.WorkingCapital.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.Error.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.KycCompleted.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.KycCompleted2.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.AppSection.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.VerificationCode.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.Wallet.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.ConfirmEmailChange.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.Voucher.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.Offer.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.PayoutUpdated.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            deepLinkMapping[DeepLinkType.CashAdvanceOpenBankingConnection.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all eighteen entries are tried, so readers see the full
        // table once class initialization finishes.
        $EnumSwitchMapping$1 = deepLinkMapping;
    }
}
