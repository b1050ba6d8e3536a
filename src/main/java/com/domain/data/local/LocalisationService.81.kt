/*
 * Exposes localised texts for editing, fee reports and breakdowns, filters, essential accounts,
 * folders, PIN prompts, forms and generic errors as read-only properties of LocalisationService.
 * Each property delegates with `by` to a private Lazy, so its Lazy produces the text the first
 * time the property is read and returns the stored value on later reads. Two properties hold
 * nullable lists of FAQStringsItem and AccountTypes.Selection.Item rather than strings.
 * getFeeTypeTitle turns a FeeType, possibly null, into one of the fee title properties, and
 * evaluates only the one branch that matches on each call.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.enums.FeeType
import com.domain.data.dto.localisation.AccountTypes
import com.domain.data.dto.localisation.FAQStringsItem
import java.util.Calendar
import kotlin.Lazy

// Localised string accessors for editing, fees, fee breakdowns, filters, essential accounts,
// folders, forms and greetings, plus the fee-type title lookup.
//
// Members used here but declared elsewhere in this class:
//   val processingFeeTitle: String
//   val posFeeTitle: String
//   val subscriptionLinkFeeTitle: String
//   val xeroInvoicePaymentFeeTitle: String
//   val paymentLinkFeeTitle: String
//   val tapToPayFeeTitle: String
//   val motoFeeTitle: String
//   val homeGreetingMorning: String
//   val homeGreetingAfternoon: String
//   val homeGreetingEvening: String
//   private val firmwareUpdateAnnBodyDelegate: Lazy<String>
//   private val firmwareUpdateAnnTitleDelegate: Lazy<String>
//   private val firstReaderTnCHighlightDelegate: Lazy<String>
//   private val firstReaderTncTitleDelegate: Lazy<String>
//   private val folderCreateTitleDelegate: Lazy<String>
//   private val folderDeleteAlertBodyDelegate: Lazy<String>
//   private val folderDeleteAlertCTADelegate: Lazy<String>
//   private val folderDeleteAlertTitleDelegate: Lazy<String>
//   private val folderDeleteTitleDelegate: Lazy<String>
//   private val folderEditTitleDelegate: Lazy<String>
//   private val folderRenameTitleDelegate: Lazy<String>
//   private val forgotPinAlertMessageDelegate: Lazy<String>
//   private val forgotPinAlertPriCTADelegate: Lazy<String>
//   private val forgotPinAlertSecCTADelegate: Lazy<String>
//   private val forgotPinAlertTitleDelegate: Lazy<String>
//   private val forgotProfilePinCTADelegate: Lazy<String>
//   private val formCardExpiryPlaceholderDelegate: Lazy<String>
//   private val formCardExpiryTitleDelegate: Lazy<String>
//   private val formCardHolderAddressDelegate: Lazy<String>
//   private val formCardLastFourPlaceholderDelegate: Lazy<String>
//   private val formCardLastFourTitleDelegate: Lazy<String>
//   private val formEnterOptionalTitleDelegate: Lazy<String>
//   private val formEnterPlaceholderDelegate: Lazy<String>
//   private val formEnterTitleDelegate: Lazy<String>
//   private val formMandatoryTitleDelegate: Lazy<String>
//   and the delegates of the form, freeze card, Friday, Google Pay, generic and grid
//   properties below that are not declared here
@Keep
class LocalisationService {

    // Delegates are initialised elsewhere in this class.
    private val exclusiveTagDelegate: Lazy<String>
    /**
     * Each Lazy here backs the property whose name drops the Delegate suffix, and that property's
     * getter calls the Lazy's getValue, so every delegate must be assigned during construction
     * before any code reads the matching property.
     */
    private val filterEmptyTransactionsDelegate: Lazy<String>
    private val emailVerificationTitleDelegate: Lazy<String>
    private val emailVerificationBodyDelegate: Lazy<String>
    private val formAccountTypeDelegate: Lazy<String>
    private val externalAccountTitleDefaultDelegate: Lazy<String>
    private val externalAccountOptionCTAPrimaryDelegate: Lazy<String>
    private val externalAccountOptionCTASecondaryDelegate: Lazy<String>
    private val externalAccountTitleAvailableDelegate: Lazy<String>
    private val editProfileTitleDelegate: Lazy<String>
    private val emailMismatchErrorDelegate: Lazy<String>
    private val enterProfilePinTitleDelegate: Lazy<String>
    private val enterPasscodeDelegate: Lazy<String>
    private val filterClearTitleDelegate: Lazy<String>
    /**
     * The Lazy holds a nullable list rather than a String, so faqSections can yield null as well
     * as an empty list, and callers must handle both.
     */
    private val faqSectionsDelegate: Lazy<List<FAQStringsItem>?>
    private val faqScreenTitleDelegate: Lazy<String>
    /**
     * The fee breakdown texts are separate Lazy values, so reading one of them never produces any
     * other text of the breakdown.
     */
    private val feesBreakdownTitleDelegate: Lazy<String>
    private val feesBreakdownAccountTitleDelegate: Lazy<String>
    private val feesBreakdownNoAccountTypeDelegate: Lazy<String>
    private val feesBreakdownScheduleRowsCurrentPayoutDelegate: Lazy<String>
    private val feesBreakdownScheduleRowsAutomaticPayoutDelegate: Lazy<String>
    private val feesBreakdownScheduleAdditionalInfoDelegate: Lazy<String>
    private val feesBreakdownYourCardTitleDelegate: Lazy<String>
    private val feesBreakdownYourCardAdditionalInfoTypeDelegate: Lazy<String>
    private val feesBreakdownExtenuatingAdditionalInfoDelegate: Lazy<String>
    private val feesBreakdownExtenuatingAdditionalInfoBoldDelegate: Lazy<String>
    private val feesBreakdownOtherFeesTitleDelegate: Lazy<String>
    /**
     * feeDetailTotalFees and feeTotalFeesTitle come from different delegates, so the two
     * total-fees labels can hold different wording, and swapping one property for the other
     * changes what is shown.
     */
    private val feeDetailTotalFeesDelegate: Lazy<String>
    private val editFilterDelegate: Lazy<String>
    private val filtersTitleDelegate: Lazy<String>
    private val filterInfoBodyDelegate: Lazy<String>
    private val filterEndDateDelegate: Lazy<String>
    private val filterStartingTitleDelegate: Lazy<String>
    private val filterEndingTitleDelegate: Lazy<String>
    private val editLinkTitleDelegate: Lazy<String>
    private val editSubPlanTitleDelegate: Lazy<String>
    /**
     * The fee report labels for gross sales, total fees, domestic cards, domestic Amex,
     * international, cash and net each have their own Lazy, so reading all of them causes one
     * first-time initialisation per label.
     */
    private val feeReportTitleDelegate: Lazy<String>
    private val feeOverviewTitleDelegate: Lazy<String>
    private val feeGrossSalesTitleDelegate: Lazy<String>
    private val feeTotalFeesTitleDelegate: Lazy<String>
    private val feeDomesticCardsDelegate: Lazy<String>
    private val feeDomesticAmexDelegate: Lazy<String>
    private val feeInternationalDelegate: Lazy<String>
    private val feeCashTitleDelegate: Lazy<String>
    private val feeNetTitleDelegate: Lazy<String>
    /**
     * None of the three end-of-day texts is computed from another, so the enable and disable
     * labels must each be read from their own property.
     */
    private val endOfDayToggleTitleDelegate: Lazy<String>
    private val endOfDayToggleEnableDelegate: Lazy<String>
    private val endOfDayToggleDisableDelegate: Lazy<String>
    private val essentialAccountSelectedBodyDelegate: Lazy<String>
    private val feeFreeTransactionTitleDelegate: Lazy<String>
    private val feeFreeBodyDelegate: Lazy<String>
    private val feeFreeCTADelegate: Lazy<String>
    private val essentialAccountTitleDelegate: Lazy<String>
    private val essentialAccountBodyDelegate: Lazy<String>
    /**
     * The element type is AccountTypes.Selection.Item and the list is nullable, so
     * essentialAccountItems must be null-checked before it is iterated.
     */
    private val essentialAccountItemsDelegate: Lazy<List<AccountTypes.Selection.Item>?>
    /**
     * The confirm alert uses four independent texts, so the primary and secondary action labels
     * can change without affecting each other or the title and message.
     */
    private val essentialConfirmAlertTitleDelegate: Lazy<String>
    private val essentialConfirmAlertMessageDelegate: Lazy<String>
    private val essentialConfirmAlertPriCTADelegate: Lazy<String>
    private val essentialConfirmAlertSecCTADelegate: Lazy<String>
    private val essentialAccountSuccessTitleDelegate: Lazy<String>
    private val essentialAccountSuccessMessageDelegate: Lazy<String>
    private val essentialDefaultTitleDelegate: Lazy<String>
    private val essentialDefaultMessageDelegate: Lazy<String>
    private val essentialDefaultMessageHighlightDelegate: Lazy<String>
    private val essentialDefaultCtaDelegate: Lazy<String>

    /**
     * Because the property is delegated to a Lazy, the first read of firmwareUpdateAnnBody runs
     * the Lazy's initializer, and every later read returns the same stored string, so the text
     * stays fixed after its first use for the life of this LocalisationService instance.
     */
    val firmwareUpdateAnnBody: String by firmwareUpdateAnnBodyDelegate

    val firmwareUpdateAnnTitle: String by firmwareUpdateAnnTitleDelegate

    val firstReaderTnCHighlight: String by firstReaderTnCHighlightDelegate

    val firstReaderTncTitle: String by firstReaderTncTitleDelegate

    /**
     * The folder create, edit, rename and delete titles are distinct strings, and the delete alert
     * has its own title, body and CTA apart from folderDeleteTitle.
     */
    val folderCreateTitle: String by folderCreateTitleDelegate

    val folderDeleteAlertBody: String by folderDeleteAlertBodyDelegate

    val folderDeleteAlertCTA: String by folderDeleteAlertCTADelegate

    val folderDeleteAlertTitle: String by folderDeleteAlertTitleDelegate

    val folderDeleteTitle: String by folderDeleteTitleDelegate

    val folderEditTitle: String by folderEditTitleDelegate

    val folderRenameTitle: String by folderRenameTitleDelegate

    /**
     * The forgot-PIN alert draws on four texts; because each has its own Lazy, showing the whole
     * alert triggers up to four first-time initialisations, one per property read.
     */
    val forgotPinAlertMessage: String by forgotPinAlertMessageDelegate

    val forgotPinAlertPriCTA: String by forgotPinAlertPriCTADelegate

    val forgotPinAlertSecCTA: String by forgotPinAlertSecCTADelegate

    val forgotPinAlertTitle: String by forgotPinAlertTitleDelegate

    val forgotProfilePinCTA: String by forgotProfilePinCTADelegate

    /**
     * This property's delegate is the one in the field list at the top of this class; the property
     * and its delegate are linked only by the `by` clause, so renaming either one means updating
     * that clause.
     */
    val formAccountType: String by formAccountTypeDelegate

    val formCardExpiryPlaceholder: String by formCardExpiryPlaceholderDelegate

    val formCardExpiryTitle: String by formCardExpiryTitleDelegate

    val formCardHolderAddress: String by formCardHolderAddressDelegate

    val formCardLastFourPlaceholder: String by formCardLastFourPlaceholderDelegate

    val formCardLastFourTitle: String by formCardLastFourTitleDelegate

    val formEnterOptionalTitle: String by formEnterOptionalTitleDelegate

    val formEnterPlaceholder: String by formEnterPlaceholderDelegate

    val formEnterTitle: String by formEnterTitleDelegate

    val formMandatoryTitle: String by formMandatoryTitleDelegate

    /**
     * The form titles share no state, and each is resolved and cached by its own Lazy, so the
     * order in which they are first read does not affect their values.
     */
    val formRequiredPlaceholder: String by formRequiredPlaceholderDelegate

    val formSmartDevice: String by formSmartDeviceDelegate

    val formSmartLinks: String by formSmartLinksDelegate

    val formSmartReader: String by formSmartReaderDelegate

    val formSmartSelection: String by formSmartSelectionDelegate

    val formSmartTapToPay: String by formSmartTapToPayDelegate

    val formTitleCode: String by formTitleCodeDelegate

    val formTitleContactName: String by formTitleContactNameDelegate

    val formTitleCountry: String by formTitleCountryDelegate

    val formTitleEmail: String by formTitleEmailDelegate

    val formTitleEntityName: String by formTitleEntityNameDelegate

    val formTitleFirstName: String by formTitleFirstNameDelegate

    val formTitleLastName: String by formTitleLastNameDelegate

    val formTitleLine2: String by formTitleLine2Delegate

    val formTitleMobileNumber: String by formTitleMobileNumberDelegate

    val formTitlePin: String by formTitlePinDelegate

    val formTitlePostcode: String by formTitlePostcodeDelegate

    val formTitleRedeemCode: String by formTitleRedeemCodeDelegate

    val formTitleState: String by formTitleStateDelegate

    val formTitleStreet: String by formTitleStreetDelegate

    val formTitleSurname: String by formTitleSurnameDelegate

    val formTitleTIN: String by formTitleTINDelegate

    val formTitleTown: String by formTitleTownDelegate

    val formTitleVAT: String by formTitleVATDelegate

    val freezeCardTitle: String by freezeCardTitleDelegate

    val fridayTitle: String by fridayTitleDelegate

    /**
     * The title and the message of the Google Pay info alert are read through separate getters, so
     * reading only the title leaves the message's Lazy uninitialised.
     */
    val gPayInfoAlertMessage: String by gPayInfoAlertMessageDelegate

    val gPayInfoAlertTitle: String by gPayInfoAlertTitleDelegate

    val genericEnterPlaceholder: String by genericEnterPlaceholderDelegate

    val genericErrorBody: String by genericErrorBodyDelegate

    val genericErrorTitle: String by genericErrorTitleDelegate

    val genericSupportCTA: String by genericSupportCTADelegate

    val emailMismatchError: String by emailMismatchErrorDelegate

    val emailVerificationBody: String by emailVerificationBodyDelegate

    val emailVerificationTitle: String by emailVerificationTitleDelegate

    val endOfDayToggleDisable: String by endOfDayToggleDisableDelegate

    val endOfDayToggleEnable: String by endOfDayToggleEnableDelegate

    val endOfDayToggleTitle: String by endOfDayToggleTitleDelegate

    val enterPasscode: String by enterPasscodeDelegate

    val enterProfilePinTitle: String by enterProfilePinTitleDelegate

    val essentialAccountBody: String by essentialAccountBodyDelegate

    /**
     * The getter returns a null list unchanged, so code that lists essential accounts must handle
     * null before using the items.
     */
    val essentialAccountItems: List<AccountTypes.Selection.Item>? by essentialAccountItemsDelegate

    val essentialAccountSelectedBody: String by essentialAccountSelectedBodyDelegate

    val essentialAccountSuccessMessage: String by essentialAccountSuccessMessageDelegate

    val essentialAccountSuccessTitle: String by essentialAccountSuccessTitleDelegate

    val essentialAccountTitle: String by essentialAccountTitleDelegate

    val essentialConfirmAlertMessage: String by essentialConfirmAlertMessageDelegate

    val essentialConfirmAlertPriCTA: String by essentialConfirmAlertPriCTADelegate

    val essentialConfirmAlertSecCTA: String by essentialConfirmAlertSecCTADelegate

    val essentialConfirmAlertTitle: String by essentialConfirmAlertTitleDelegate

    val essentialDefaultCta: String by essentialDefaultCtaDelegate

    val essentialDefaultMessage: String by essentialDefaultMessageDelegate

    val essentialDefaultMessageHighlight: String by essentialDefaultMessageHighlightDelegate

    val essentialDefaultTitle: String by essentialDefaultTitleDelegate

    val exclusiveTag: String by exclusiveTagDelegate

    val externalAccountOptionCTAPrimary: String by externalAccountOptionCTAPrimaryDelegate

    val externalAccountOptionCTASecondary: String by externalAccountOptionCTASecondaryDelegate

    val externalAccountTitleAvailable: String by externalAccountTitleAvailableDelegate

    val externalAccountTitleDefault: String by externalAccountTitleDefaultDelegate

    val filterEmptyTransactions: String by filterEmptyTransactionsDelegate

    val faqScreenTitle: String by faqScreenTitleDelegate

    /**
     * After the first read the same list reference is returned to every caller, and a null result
     * stays null for the life of this instance.
     */
    val faqSections: List<FAQStringsItem>? by faqSectionsDelegate

    val feeCashTitle: String by feeCashTitleDelegate

    val feeDetailTotalFees: String by feeDetailTotalFeesDelegate

    val feeDomesticAmex: String by feeDomesticAmexDelegate

    val feeDomesticCards: String by feeDomesticCardsDelegate

    val feeFreeBody: String by feeFreeBodyDelegate

    val feeFreeCTA: String by feeFreeCTADelegate

    val feeFreeTransactionTitle: String by feeFreeTransactionTitleDelegate

    val feeGrossSalesTitle: String by feeGrossSalesTitleDelegate

    val feeInternational: String by feeInternationalDelegate

    val feeNetTitle: String by feeNetTitleDelegate

    val feeOverviewTitle: String by feeOverviewTitleDelegate

    val feeReportTitle: String by feeReportTitleDelegate

    val feeTotalFeesTitle: String by feeTotalFeesTitleDelegate

    val feesBreakdownAccountTitle: String by feesBreakdownAccountTitleDelegate

    val feesBreakdownExtenuatingAdditionalInfo: String by feesBreakdownExtenuatingAdditionalInfoDelegate

    val feesBreakdownExtenuatingAdditionalInfoBold: String by feesBreakdownExtenuatingAdditionalInfoBoldDelegate

    val feesBreakdownNoAccountType: String by feesBreakdownNoAccountTypeDelegate

    val feesBreakdownOtherFeesTitle: String by feesBreakdownOtherFeesTitleDelegate

    val feesBreakdownScheduleAdditionalInfo: String by feesBreakdownScheduleAdditionalInfoDelegate

    /**
     * The automatic and current payout rows are two separate strings, and neither falls back to
     * the other, so each schedule row must read the property that matches its payout kind.
     */
    val feesBreakdownScheduleRowsAutomaticPayout: String by feesBreakdownScheduleRowsAutomaticPayoutDelegate

    val feesBreakdownScheduleRowsCurrentPayout: String by feesBreakdownScheduleRowsCurrentPayoutDelegate

    val feesBreakdownTitle: String by feesBreakdownTitleDelegate

    val feesBreakdownYourCardAdditionalInfoType: String by feesBreakdownYourCardAdditionalInfoTypeDelegate

    val feesBreakdownYourCardTitle: String by feesBreakdownYourCardTitleDelegate

    /**
     * This and the filter properties after it return the stored string unchanged, with no date or
     * count inserted by the getter.
     */
    val filterClearTitle: String by filterClearTitleDelegate

    val editFilter: String by editFilterDelegate

    val filtersTitle: String by filtersTitleDelegate

    val filterInfoBody: String by filterInfoBodyDelegate

    val filterEndDate: String by filterEndDateDelegate

    val filterStartingTitle: String by filterStartingTitleDelegate

    val filterEndingTitle: String by filterEndingTitleDelegate

    val editLinkTitle: String by editLinkTitleDelegate

    /**
     * The return type is inferred as String from the branches. The nullable argument is compared
     * with each listed FeeType constant in turn, and the first match picks which title property is
     * read. For example, getFeeTypeTitle(FeeType.TAP_TO_PAY) reads tapToPayFeeTitle, while
     * getFeeTypeTitle(null) matches no constant and reaches the else branch.
     */
    fun getFeeTypeTitle(type: FeeType?) = when (type) {
        // PROCESSING is listed explicitly even though else returns the same property, so removing
        // this branch would not change the result for PROCESSING.
        FeeType.PROCESSING -> processingFeeTitle
        FeeType.POS -> posFeeTitle
        FeeType.SUBSCRIPTION_LINK -> subscriptionLinkFeeTitle
        FeeType.XERO_INVOICE_PAYMENT -> xeroInvoicePaymentFeeTitle
        FeeType.PAYMENT_LINK -> paymentLinkFeeTitle
        FeeType.TAP_TO_PAY -> tapToPayFeeTitle
        // Because an else branch exists, any FeeType constant without a branch here compiles
        // without a warning and shows processingFeeTitle until it gets a branch of its own.
        FeeType.MOTO -> motoFeeTitle
        else -> {
            // Null or unmapped types fall back to the processing fee title
            processingFeeTitle
        }
    }

    /**
     * Declaring these properties after getFeeTypeTitle has no effect on when they are initialised,
     * since each getter reads its Lazy only when it is called.
     */
    val editProfileTitle: String by editProfileTitleDelegate

    val editSubPlanTitle: String by editSubPlanTitleDelegate

    /**
     * gridIntroTitle and gridIntroMessage are separate reads, and each caches its text on its own
     * first read, independently of the other.
     */
    val gridIntroMessage: String by gridIntroMessageDelegate

    val gridIntroTitle: String by gridIntroTitleDelegate

    /**
     * Like every delegated property here, gridMenuAddNewProduct keeps no state beyond its Lazy, so
     * repeated reads from the same LocalisationService return the same string.
     */
    val gridMenuAddNewProduct: String by gridMenuAddNewProductDelegate
}
