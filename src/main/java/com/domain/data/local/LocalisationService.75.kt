/*
 * Exposes localized UI text as read-only String properties, each forwarding to its own private
 * Lazy<String> field, and maps a failure key to a reason text. Reading a property calls getValue
 * on its Lazy. That means the Lazy assigned to the field decides when the text is produced and
 * whether it is reused. Every backing field is lateinit, so it must be assigned before its
 * property is read. The single method, getAuthorizationFailedReason, serializes the failedReasons
 * object reached through localizedStrings to JSON with Gson, looks the key up with org.json, and
 * returns genericErrorTitle if any step throws.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.google.gson.Gson
import org.json.JSONObject

@Keep
class LocalisationService {

    /**
     * Each private ...Delegate field holds the Lazy behind the public property with the same name
     * minus the suffix. Being lateinit, it has no value until assigned, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var alreadyOrderedReaderMessageDelegate: Lazy<String>
    private lateinit var alreadyOrderedReaderTitleDelegate: Lazy<String>
    
    /**
     * A read calls Lazy.getValue on the delegate, so the text returned is whatever that Lazy
     * yields. With the standard lazy { } builder, the text is computed on the first read and the
     * same String is returned after that.
     */
    val alreadyOrderedReaderMessage: String by alreadyOrderedReaderMessageDelegate
    /**
     * Title and message use separate Lazy instances, so reading one never triggers computation of
     * the other.
     */
    val alreadyOrderedReaderTitle: String by alreadyOrderedReaderTitleDelegate
    
    
    //regions Application Status
    private lateinit var applicationStatusTitleDelegate: Lazy<String>
    private lateinit var attemptsRemainingTitleDelegate: Lazy<String>
    private lateinit var bankAddAccountCTADelegate: Lazy<String>
    private lateinit var bankAddManuallyCTADelegate: Lazy<String>
    private lateinit var bankAccountDelegate: Lazy<String>
    private lateinit var bankAccountsHelperTitleDelegate: Lazy<String>
    private lateinit var bankAccountsHelperMessageDelegate: Lazy<String>
    private lateinit var applicationBreakdownTitleDelegate: Lazy<String>
    
    /**
     * A property is tied to its field by the name in the by clause, not by position. Adding an
     * entry therefore needs both a field and a property that names it. Pointing a property at the
     * wrong Lazy<String> field still compiles and just shows that field's text.
     */
    val applicationStatusTitle: String by applicationStatusTitleDelegate
    val attemptsRemainingTitle: String by attemptsRemainingTitleDelegate
    /**
     * CTA entries are plain Strings like every other entry; nothing here separates button labels
     * from titles.
     */
    val bankAddAccountCTA: String by bankAddAccountCTADelegate
    val bankAddManuallyCTA: String by bankAddManuallyCTADelegate
    val bankAccount: String by bankAccountDelegate
    val bankAccountsHelperTitle: String by bankAccountsHelperTitleDelegate
    val bankAccountsHelperMessage: String by bankAccountsHelperMessageDelegate
    val applicationBreakdownTitle: String by applicationBreakdownTitleDelegate

    //endregion
    
    //region Blackout - Connectivity
    private lateinit var attemptingReconnectionBodyDelegate: Lazy<String>
    /**
     * This field backs the only property in the class that is not public.
     */
    private lateinit var genericErrorTitleDelegate: Lazy<String>
    
    val attemptingReconnectionBody: String by attemptingReconnectionBodyDelegate
    /**
     * It is private because the class reads it only as the fallback in
     * getAuthorizationFailedReason. It is read inside the catch handler, so an exception thrown by
     * its Lazy is not caught there and reaches the caller.
     */
    private val genericErrorTitle: String by genericErrorTitleDelegate
    
    //endregion

    // region Account Blocked Screen
    private lateinit var blockScreenAccountSuspendedTitleDelegate: Lazy<String>
    /**
     * The block-screen fields form three parallel groups of title, subtitle and body; only the
     * additional-info group also has a Cta field.
     */
    private lateinit var blockScreenAccountSuspendedSubtitleDelegate: Lazy<String>
    private lateinit var blockScreenAccountSuspendedBodyDelegate: Lazy<String>
    private lateinit var blockScreenAdditionalInfoTitleDelegate: Lazy<String>
    private lateinit var blockScreenAdditionalInfoSubtitleDelegate: Lazy<String>
    private lateinit var blockScreenAdditionalInfoBodyDelegate: Lazy<String>
    private lateinit var blockScreenAdditionalInfoCtaDelegate: Lazy<String>
    private lateinit var blockScreenMemberTitleDelegate: Lazy<String>
    private lateinit var blockScreenMemberSubtitleDelegate: Lazy<String>
    private lateinit var blockScreenMemberBodyDelegate: Lazy<String>

    val blockScreenAccountSuspendedTitle: String by blockScreenAccountSuspendedTitleDelegate
    val blockScreenAccountSuspendedSubtitle: String by blockScreenAccountSuspendedSubtitleDelegate
    val blockScreenAccountSuspendedBody: String by blockScreenAccountSuspendedBodyDelegate
    val blockScreenAdditionalInfoTitle: String by blockScreenAdditionalInfoTitleDelegate
    val blockScreenAdditionalInfoSubtitle: String by blockScreenAdditionalInfoSubtitleDelegate
    val blockScreenAdditionalInfoBody: String by blockScreenAdditionalInfoBodyDelegate
    val blockScreenAdditionalInfoCta: String by blockScreenAdditionalInfoCtaDelegate
    val blockScreenMemberTitle: String by blockScreenMemberTitleDelegate
    val blockScreenMemberSubtitle: String by blockScreenMemberSubtitleDelegate
    val blockScreenMemberBody: String by blockScreenMemberBodyDelegate
    // endregion

   //region All Activity Screen
    private lateinit var allActivityTitleDelegate: Lazy<String>
    /**
     * One label per activity type comes first, followed by the Format... entries, each with its
     * own Lazy.
     */
    private lateinit var allActivityTypePayoutsDelegate: Lazy<String>
    private lateinit var allActivityTypeRepaymentDelegate: Lazy<String>
    private lateinit var allActivityTypeRefundDelegate: Lazy<String>
    private lateinit var allActivityTypeIncomeDelegate: Lazy<String>
    private lateinit var allActivityTypeCardSpendDelegate: Lazy<String>
    private lateinit var allActivityFormatPaymentTimeDelegate: Lazy<String>
    private lateinit var allActivityFormatRepaymentTimeDelegate: Lazy<String>
    private lateinit var allActivityFormatRefundTimeDelegate: Lazy<String>
    private lateinit var allActivityFormatFailedTimeDelegate: Lazy<String>

    val allActivityTitle: String by allActivityTitleDelegate
    val allActivityTypePayouts: String by allActivityTypePayoutsDelegate
    val allActivityTypeRepayment: String by allActivityTypeRepaymentDelegate
    val allActivityTypeRefund: String by allActivityTypeRefundDelegate
    val allActivityTypeIncome: String by allActivityTypeIncomeDelegate
    val allActivityTypeCardSpend: String by allActivityTypeCardSpendDelegate
    /**
     * The Format... properties return the text exactly as their Lazy supplies it. This class fills
     * in no arguments, so any placeholders in the text are left for the caller to substitute.
     */
    val allActivityFormatPaymentTime: String by allActivityFormatPaymentTimeDelegate
    val allActivityFormatRepaymentTime: String by allActivityFormatRepaymentTimeDelegate
    val allActivityFormatRefundTime: String by allActivityFormatRefundTimeDelegate
    val allActivityFormatFailedTime: String by allActivityFormatFailedTimeDelegate
    //endregion

    //region Away Transactions
    private lateinit var awayTransactionsTitleDelegate: Lazy<String>
    private lateinit var awaitingConfirmationTitleDelegate: Lazy<String>

    /**
     * These entries follow the same one-field, one-property pattern; grouping them under a region
     * has no effect on how they resolve.
     */
    val awayTransactionsTitle: String by awayTransactionsTitleDelegate
    val awaitingConfirmationTitle: String by awaitingConfirmationTitleDelegate
    //endregion
    
    //region Almost Fee Transaction
    private lateinit var almostFeeFreeTransactionTitleDelegate: Lazy<String>
    
    /**
     * The region holds a single entry; a new entry for the same screen needs both its own Lazy
     * field and a property naming it.
     */
    val almostFeeFreeTransactionTitle: String by almostFeeFreeTransactionTitleDelegate
    //endregion

    //region App Security Screen
    private lateinit var appSecurityTitleDelegate: Lazy<String>
    /**
     * The App Security fields cover passcode setup, biometrics, two-factor, recovery-code and
     * reset texts. Each still resolves on its own, so their number does not add work until a
     * property is read.
     */
    private lateinit var appSecurityManageTeamDelegate: Lazy<String>
    private lateinit var appSecurityInactiveInfoDelegate: Lazy<String>
    private lateinit var appSecurityInactiveTimeoutDelegate: Lazy<String>
    private lateinit var appSecuritySetupPasscodeScreenTitleDelegate: Lazy<String>
    private lateinit var appSecuritySetupPasscodeScreenInfoTitleDelegate: Lazy<String>
    private lateinit var appSecuritySetupPasscodeScreenInfoSubtitleDelegate: Lazy<String>
    private lateinit var appSecuritySetupPasscodeScreenDropdownInfoDelegate: Lazy<String>
    private lateinit var appSecurityConfirmPasscodeDelegate: Lazy<String>
    /**
     * Separate fields exist for the confirmation prompt and the mismatch message. Which one is
     * shown is decided by the caller, not by anything in this class.
     */
    private lateinit var appSecurityPasscodeDoesNotMatchDelegate: Lazy<String>
    private lateinit var appSecurityRequiredTitleDelegate: Lazy<String>
    private lateinit var appSecurityRequiredBodyDelegate: Lazy<String>
    private lateinit var appSecurityRequired2FABodyDelegate: Lazy<String>
    private lateinit var appSecurityAllowWithFingerPrintDelegate: Lazy<String>
    private lateinit var appSecurityUnlockWithFingerPrintDelegate: Lazy<String>
    private lateinit var appSecurityUsePasscodeDelegate: Lazy<String>
    private lateinit var appSecurityUseBiometricsDelegate: Lazy<String>
    private lateinit var appSecurityAnnTitleDelegate: Lazy<String>
    private lateinit var appSecurityAnnBodyDelegate: Lazy<String>
    private lateinit var appSecurityReEnableAnnBodyDelegate: Lazy<String>
    private lateinit var appSecuritySetupPasscodeDelegate: Lazy<String>
    private lateinit var appSecuritySetup2FADelegate: Lazy<String>
    private lateinit var appSecuritySetupNotNowDelegate: Lazy<String>
    private lateinit var appSecurityScreenInfoTitleDelegate: Lazy<String>
    private lateinit var appSecurityScreenInfoSubtitleDelegate: Lazy<String>
    private lateinit var appSecurityScreenBodyDelegate: Lazy<String>
    private lateinit var appSecurityScreenHighlightsTwoFactorDelegate: Lazy<String>
    private lateinit var appSecurityScreenHighlightsPasscodeDelegate: Lazy<String>
    private lateinit var appSecurityScreenHighlightsStaySecureDelegate: Lazy<String>
    private lateinit var appSecurityScreenDoneDelegate: Lazy<String>
    private lateinit var appSecurityScreenStepOneTitleDelegate: Lazy<String>
    private lateinit var appSecurityScreenStepOneBodyDelegate: Lazy<String>
    private lateinit var appSecurityScreenStepTwoTitleDelegate: Lazy<String>
    private lateinit var appSecurityScreenStepTwoBodyDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenInfoTextDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenAlertCodeSentTitleDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenAlertCodeSentBodyDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenTitleDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenSentInfoTextWithNumberDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenSentInfoTextDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenMobileTitleDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenResendDelegate: Lazy<String>
    private lateinit var appSecurityTwoFAScreenNoAccessDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenTitleDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenInfoTitleDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenInfoSubtitleDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenInfoBodyDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenCopyCodesDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenStoredSafelyDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenAlertTitleDelegate: Lazy<String>
    private lateinit var appSecurityRecoveryScreenAlertBodyDelegate: Lazy<String>
    private lateinit var appSecurityScreenUpdateDelegate: Lazy<String>
    private lateinit var appSecurityUpdateSuccessfulTitleDelegate: Lazy<String>
    private lateinit var appSecurityScreenChangePasscodeDelegate: Lazy<String>
    private lateinit var appSecurityScreenEnabled2FATitleDelegate: Lazy<String>
    private lateinit var appSecurityScreenEnabled2FABodyDelegate: Lazy<String>
    private lateinit var appSecurityScreenDisabled2FATitleDelegate: Lazy<String>
    private lateinit var appSecurityScreenDisabled2FABodyDelegate: Lazy<String>
    private lateinit var appSecurityScreen2FADelegate: Lazy<String>
    private lateinit var appSecurityScreenPasscodeUpdatedDelegate: Lazy<String>
    private lateinit var appSecurityScreenPasscodeSettingsUpdatedDelegate: Lazy<String>
    private lateinit var appSecurityReset2FAScreenReset2FADelegate: Lazy<String>
    private lateinit var appSecurityReset2FAScreenLostRecoveryDelegate: Lazy<String>
    private lateinit var appSecurityReset2FAScreenNotSure2FATitleDelegate: Lazy<String>
    private lateinit var appSecurityReset2FAScreenNotSure2FABodyDelegate: Lazy<String>
    private lateinit var appSecurityReset2FAScreenNotSure2FABodyHighlightDelegate: Lazy<String>
    private lateinit var appSecurityReset2FAScreenRecoveryCodeDelegate: Lazy<String>
    private lateinit var appSecurityReset2FAScreenReset2FAHelpDelegate: Lazy<String>
    
    /**
     * Reading any of these properties calls getValue only on its own Lazy, so showing one screen's
     * texts does not compute the texts of the others.
     */
    val appSecurityTitle: String by appSecurityTitleDelegate
    val appSecurityManageTeam: String by appSecurityManageTeamDelegate
    val appSecurityInactiveInfo: String by appSecurityInactiveInfoDelegate
    val appSecurityInactiveTimeout: String by appSecurityInactiveTimeoutDelegate
    val appSecuritySetupPasscodeScreenTitle: String by appSecuritySetupPasscodeScreenTitleDelegate
    val appSecuritySetupPasscodeScreenInfoTitle: String by appSecuritySetupPasscodeScreenInfoTitleDelegate
    val appSecuritySetupPasscodeScreenInfoSubtitle: String by appSecuritySetupPasscodeScreenInfoSubtitleDelegate
    val appSecuritySetupPasscodeScreenDropdownInfo: String by appSecuritySetupPasscodeScreenDropdownInfoDelegate
    val appSecurityConfirmPasscode: String by appSecurityConfirmPasscodeDelegate
    val appSecurityPasscodeDoesNotMatch: String by appSecurityPasscodeDoesNotMatchDelegate
    val appSecurityRequiredTitle: String by appSecurityRequiredTitleDelegate
    val appSecurityRequiredBody: String by appSecurityRequiredBodyDelegate
    val appSecurityRequired2FABody: String by appSecurityRequired2FABodyDelegate
    val appSecurityAllowWithFingerPrint: String by appSecurityAllowWithFingerPrintDelegate
    val appSecurityUnlockWithFingerPrint: String by appSecurityUnlockWithFingerPrintDelegate
    val appSecurityUsePasscode: String by appSecurityUsePasscodeDelegate
    val appSecurityUseBiometrics: String by appSecurityUseBiometricsDelegate
    val appSecurityAnnTitle: String by appSecurityAnnTitleDelegate
    val appSecurityAnnBody: String by appSecurityAnnBodyDelegate
    val appSecurityReEnableAnnBody: String by appSecurityReEnableAnnBodyDelegate
    val appSecuritySetupPasscode: String by appSecuritySetupPasscodeDelegate
    val appSecuritySetup2FA: String by appSecuritySetup2FADelegate
    val appSecuritySetupNotNow: String by appSecuritySetupNotNowDelegate
    val appSecurityScreenInfoTitle: String by appSecurityScreenInfoTitleDelegate
    val appSecurityScreenInfoSubtitle: String by appSecurityScreenInfoSubtitleDelegate
    val appSecurityScreenBody: String by appSecurityScreenBodyDelegate
    val appSecurityScreenHighlightsTwoFactor: String by appSecurityScreenHighlightsTwoFactorDelegate
    val appSecurityScreenHighlightsPasscode: String by appSecurityScreenHighlightsPasscodeDelegate
    val appSecurityScreenHighlightsStaySecure: String by appSecurityScreenHighlightsStaySecureDelegate
    val appSecurityScreenDone: String by appSecurityScreenDoneDelegate
    val appSecurityScreenStepOneTitle: String by appSecurityScreenStepOneTitleDelegate
    val appSecurityScreenStepOneBody: String by appSecurityScreenStepOneBodyDelegate
    val appSecurityScreenStepTwoTitle: String by appSecurityScreenStepTwoTitleDelegate
    val appSecurityScreenStepTwoBody: String by appSecurityScreenStepTwoBodyDelegate
    val appSecurityTwoFAScreenInfoText: String by appSecurityTwoFAScreenInfoTextDelegate
    val appSecurityTwoFAScreenAlertCodeSentTitle: String by appSecurityTwoFAScreenAlertCodeSentTitleDelegate
    val appSecurityTwoFAScreenAlertCodeSentBody: String by appSecurityTwoFAScreenAlertCodeSentBodyDelegate
    val appSecurityTwoFAScreenTitle: String by appSecurityTwoFAScreenTitleDelegate
    /**
     * The WithNumber and plain variants are independent strings. This class has no logic that
     * picks between them or inserts a number.
     */
    val appSecurityTwoFAScreenSentInfoTextWithNumber: String by appSecurityTwoFAScreenSentInfoTextWithNumberDelegate
    val appSecurityTwoFAScreenSentInfoText: String by appSecurityTwoFAScreenSentInfoTextDelegate
    val appSecurityTwoFAScreenMobileTitle: String by appSecurityTwoFAScreenMobileTitleDelegate
    val appSecurityTwoFAScreenResend: String by appSecurityTwoFAScreenResendDelegate
    val appSecurityTwoFAScreenNoAccess: String by appSecurityTwoFAScreenNoAccessDelegate
    val appSecurityRecoveryScreenTitle: String by appSecurityRecoveryScreenTitleDelegate
    val appSecurityRecoveryScreenInfoTitle: String by appSecurityRecoveryScreenInfoTitleDelegate
    val appSecurityRecoveryScreenInfoSubtitle: String by appSecurityRecoveryScreenInfoSubtitleDelegate
    val appSecurityRecoveryScreenInfoBody: String by appSecurityRecoveryScreenInfoBodyDelegate
    val appSecurityRecoveryScreenCopyCodes: String by appSecurityRecoveryScreenCopyCodesDelegate
    val appSecurityRecoveryScreenStoredSafely: String by appSecurityRecoveryScreenStoredSafelyDelegate
    val appSecurityRecoveryScreenAlertTitle: String by appSecurityRecoveryScreenAlertTitleDelegate
    val appSecurityRecoveryScreenAlertBody: String by appSecurityRecoveryScreenAlertBodyDelegate
    val appSecurityScreenUpdate: String by appSecurityScreenUpdateDelegate
    val appSecurityUpdateSuccessfulTitle: String by appSecurityUpdateSuccessfulTitleDelegate
    val appSecurityScreenChangePasscode: String by appSecurityScreenChangePasscodeDelegate
    val appSecurityScreenEnabled2FATitle: String by appSecurityScreenEnabled2FATitleDelegate
    val appSecurityScreenEnabled2FABody: String by appSecurityScreenEnabled2FABodyDelegate
    val appSecurityScreenDisabled2FATitle: String by appSecurityScreenDisabled2FATitleDelegate
    val appSecurityScreenDisabled2FABody: String by appSecurityScreenDisabled2FABodyDelegate
    val appSecurityScreen2FA: String by appSecurityScreen2FADelegate
    val appSecurityScreenPasscodeUpdated: String by appSecurityScreenPasscodeUpdatedDelegate
    val appSecurityScreenPasscodeSettingsUpdated: String by appSecurityScreenPasscodeSettingsUpdatedDelegate
    val appSecurityReset2FAScreenReset2FA: String by appSecurityReset2FAScreenReset2FADelegate
    val appSecurityReset2FAScreenLostRecovery: String by appSecurityReset2FAScreenLostRecoveryDelegate
    val appSecurityReset2FAScreenNotSure2FATitle: String by appSecurityReset2FAScreenNotSure2FATitleDelegate
    val appSecurityReset2FAScreenNotSure2FABody: String by appSecurityReset2FAScreenNotSure2FABodyDelegate
    /**
     * The body and its highlight are separate strings, so a caller that styles part of the body
     * must find the highlight text inside the body itself.
     */
    val appSecurityReset2FAScreenNotSure2FABodyHighlight: String by appSecurityReset2FAScreenNotSure2FABodyHighlightDelegate
    val appSecurityReset2FAScreenRecoveryCode: String by appSecurityReset2FAScreenRecoveryCodeDelegate
    val appSecurityReset2FAScreenReset2FAHelp: String by appSecurityReset2FAScreenReset2FAHelpDelegate

    private lateinit var appVersionDelegate: Lazy<String>

    /**
     * The version text goes through the same Lazy delegate mechanism as the localized strings, so
     * it also depends on its field being assigned before the first read.
     */
    val appVersion: String by appVersionDelegate

    //endregion

    private lateinit var attachReceiptDelegate: Lazy<String>

    /**
     * This entry sits outside every region but follows the same lateinit-Lazy pattern and has the
     * same rule: assign the field before reading the property.
     */
    val attachReceipt: String by attachReceiptDelegate

    // Looks up the failure reason for the given key; falls back to the generic error title
    fun getAuthorizationFailedReason(key: String) =
        try {
            // A new Gson instance is built on each call. Gson uses each field's name, or its
            // @SerializedName value, as the JSON key, so the key argument must match that
            // serialized name.
            val gson = Gson()
            // The safe calls yield null if cards, transactions or payment is null, or if
            // failedReasons itself is null. The !! then throws NullPointerException, which the
            // catch turns into genericErrorTitle. Gson omits null fields by default, so a reason
            // whose value is null is missing from the JSON and also falls back.
            val json = gson.toJson(localizedStrings.cards?.transactions?.payment?.failedReasons!!)
            // If the serialized value is not a JSON object, for example an array, the JSONObject
            // constructor throws JSONException. Otherwise, getString returns the mapped value or
            // throws when the key is absent. Example: for {"a":"x"}, key "a" gives "x", while key
            // "c" throws and ends in genericErrorTitle.
            JSONObject(json).getString(key)
        } catch (e: Exception) {
            // Catching Exception handles the NullPointerException from !!, Gson failures and
            // JSONException the same way. Every failed lookup therefore returns this same text,
            // and the cause is not kept.
            genericErrorTitle
        }

}
