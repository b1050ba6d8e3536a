package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.domain.useCase.RemoteLocalisationUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps this class from being removed or renamed by Android code shrinking. It is referred to by
 * class name, for example when it is constructed through dependency wiring.
 */
@Keep
class LocalisationService(private val dispatcher: CoroutineDispatcher,
                          private val remoteLocalisationUseCase: RemoteLocalisationUseCase) {

    /**
     * Captured once, when the service is built. If the device default locale changes later, this
     * field still holds the earlier one until a new LocalisationService is created.
     */
    private val locale = Locale.getDefault()
    /**
     * A DTO built with its no-argument constructor. This gives every lazy value an object to read
     * from even before any other DTO is assigned. What its fields hold by default is decided by
     * LocalisationDTO.
     */
    private var localStrings = LocalisationDTO()

    /**
     * Starts as the same LocalisationDTO instance as localStrings, not a copy. Every URL and
     * string below reads from this property on first access, and keeps whatever it held at that
     * moment.
     */
    var localizedStrings = localStrings
        /**
         * Only this class can replace the DTO. A new one reaches a lazy value only if that value
         * has not been read yet. Values already read keep the old text or URL for the life of the
         * service, so reassigning this does not refresh anything a screen has already shown.
         */
        private set

    // Stores URLs
    val urlEndUserTerms by lazy { validate(localizedStrings.endUserTerms) ?: String.empty }
    /**
     * Each URL is passed through validate. When validate returns null, String.empty is used
     * instead, so callers get a String rather than null and must handle an unusable link
     * themselves. The value is worked out on first access and then cached. Kotlin's default lazy
     * mode synchronizes that first computation, so threads reading at the same time see one value.
     */
    val urlPrivacy by lazy { validate(localizedStrings.privacy) ?: String.empty }
    val urlTerms by lazy { validate(localizedStrings.terms) ?: String.empty }
    val urlCardReaderFaq by lazy { validate(localizedStrings.faqCardReader) ?: String.empty }
    val urlProductsFAQ by lazy { validate(localizedStrings.faqProduct) ?: String.empty }
    val urlTapToPayFAQ by lazy { validate(localizedStrings.faqTapToPay) ?: String.empty }
    val urlTapToPayTroubleshooting by lazy { validate(localizedStrings.faqTapToPayTroubleshooting) ?: String.empty }
    val urlConnectingYourTerminal by lazy { validate(localizedStrings.faqConnectingYourTerminal) ?: String.empty }
    val urlSybeVexShop by lazy { validate(localizedStrings.sybevexShop) ?: String.empty }
    val urlTrustPilot by lazy { validate(localizedStrings.trustPilot) ?: String.empty }
    /**
     * Reads cashAdvanceTermsConditions. urlCashAdvanceTerms further down reads the separate
     * cashAdvanceTerms field, so the two properties can resolve to different links.
     */
    val urlCashAdvanceTnC by lazy { validate(localizedStrings.cashAdvanceTermsConditions) ?: String.empty }
    val urlSybevexCardsFAQ by lazy { validate(localizedStrings.sybevexCardsFaq) ?: String.empty }
    val urlSybevexCardsTerms by lazy { validate(localizedStrings.sybevexCardsTerms) ?: String.empty }
    val urlHomeCustomisation by lazy { validate(localizedStrings.homeCustomisation) ?: String.empty }
    val urlPurpleBumper by lazy { validate(localizedStrings.purpleBumper) ?: String.empty }
    val urlAccountTypes by lazy { validate(localizedStrings.accountTypes) ?: String.empty }
    val urlSybevexRewards by lazy { validate(localizedStrings.sybevexRewards) ?: String.empty }
    val urlSybevexFees by lazy { validate(localizedStrings.sybevexFees) ?: String.empty }
    val urlSybevexCard by lazy { validate(localizedStrings.sybevexCard) ?: String.empty }
    /**
     * Reads cashAdvanceTerms, a different DTO field from the cashAdvanceTermsConditions behind
     * urlCashAdvanceTnC.
     */
    val urlCashAdvanceTerms by lazy { validate(localizedStrings.cashAdvanceTerms) ?: String.empty }
    val urlCashAdvanceFAQ by lazy { validate(localizedStrings.cashAdvanceFaq) ?: String.empty }
    /**
     * From here the property name and the DTO field differ. urlSavingsFAQ reads approveSavings,
     * urlReferralsFAQ reads referralsTerms, and urlPaymentLoyalty reads loyaltyTerms. When tracing
     * or renaming, go by the DTO field on the right, not by the property name.
     */
    val urlSavingsFAQ by lazy { validate(localizedStrings.approveSavings) ?: String.empty }
    val urlReferralsFAQ by lazy { validate(localizedStrings.referralsTerms) ?: String.empty }
    val urlPaymentLoyalty by lazy { validate(localizedStrings.loyaltyTerms) ?: String.empty }
    val urlReviewProcess by lazy { validate(localizedStrings.reviewProcess) ?: String.empty }
    val urlTerminalPurchase by lazy { validate(localizedStrings.terminalPurchaseTerms) ?: String.empty }
    /**
     * Reads bankInstantTransfer, whose name does not follow the property's name.
     */
    val urlUSBankInstantSupported by lazy { validate(localizedStrings.bankInstantTransfer) ?: String.empty }
    val urlPosCollections by lazy { validate(localizedStrings.posCollections) ?: String.empty }
    /**
     * The Md variants read their own DTO fields (mdPrivacy, mdTerms, mdSybevexCardsTerms). They are
     * not derived from urlPrivacy, urlTerms or urlSybevexCardsTerms, and each falls back to
     * String.empty on its own when validate returns null.
     */
    val urlMdPrivacy by lazy { validate(localizedStrings.mdPrivacy) ?: String.empty }
    val urlMdTerms by lazy { validate(localizedStrings.mdTerms) ?: String.empty }
    val urlMdSybevexCardsTerms by lazy { validate(localizedStrings.mdSybevexCardsTerms) ?: String.empty }

    // Stores LOCALIZED STRINGS

    /**
     * Generic
     */
    val genericErrorTitle by lazy { stringFromKey("GenericErrorTitle") }
    /**
     * Every localized string is a lazy lookup by a literal key, passed to stringFromKey exactly as
     * written here with no change of case. Groups differ in casing: "GenericErrorBody" starts with
     * a capital and "selectCountry" does not. The key literal, not the property name, decides what
     * is looked up. Like the URLs, each string is fetched once and then cached for this instance.
     */
    val genericErrorBody by lazy { stringFromKey("GenericErrorBody") }
    val genericSupportCTA by lazy { stringFromKey("GenericSupportCTA") }
    val genericEnterPlaceholder by lazy { stringFromKey("GenericEnterPlaceholder") }
    val titleTransactions by lazy { stringFromKey("TitleTransactions") }
    val titleRequests by lazy { stringFromKey("TitleRequests") }

    /**
     * Business >
     */
    val selectCountry by lazy { stringFromKey("selectCountry") }
    val magicLinkTitle by lazy { stringFromKey("MagicLinkTitle") }
    val magicLinkPrimaryAction by lazy { stringFromKey("MagicLinkPrimaryAction") }
    val magicLinkSecondaryAction by lazy { stringFromKey("MagicLinkSecondaryAction") }
    val magicLinkBody by lazy { stringFromKey("MagicLinkBody") }
    val magicLinkVerificationCode by lazy { stringFromKey("MagicLinkVerificationCode") }
    val magicLinkErrorTitle by lazy { stringFromKey("MagicLinkErrorTitle") }
    val magicLinkErrorBody by lazy { stringFromKey("MagicLinkErrorBody") }

    /**
     * Settings >
     */
    val configBranding by lazy { stringFromKey("ConfigBranding") }
    val configBrandingBody by lazy { stringFromKey("ConfigBrandingBody") }
    val configLogoUpload by lazy { stringFromKey("ConfigLogoUpload") }
    val configPaymentSetup by lazy { stringFromKey("ConfigPaymentSetup") }
    val configSectionTipping by lazy { stringFromKey("ConfigSectionTipping") }
    val configStateDescTitle by lazy { stringFromKey("ConfigStateDescTitle") }
    val configStateDescBody by lazy { stringFromKey("ConfigStateDescBody") }
    val configTaxOptionsTitle by lazy { stringFromKey("ConfigTaxOptionsTitle") }
    val configTaxTypeEditInfo by lazy { stringFromKey("ConfigTaxTypeEditInfo") }

    /**
     * Alerts >
     */

    // VAT
    val vatRegistrationAlertTitle by lazy { stringFromKey("VATRegistrationAlertTitle") }
    val vatRegistrationAlertBody by lazy { stringFromKey("VATRegistrationAlertBody") }
    val vatRegistrationAlertPriCTA by lazy { stringFromKey("VATRegistrationAlertPriCTA") }
    val vatRegistrationAlertSecCTA by lazy { stringFromKey("VATRegistrationAlertSecCTA") }
    val vatRegistrationAlertCancel by lazy { stringFromKey("VATRegistrationAlertCancel") }
    val vatNumberAlertTitle by lazy { stringFromKey("VATNumberAlertTitle") }
    val vatNumberAlertBody by lazy { stringFromKey("VATNumberAlertBody") }
    val vatNumberAlertPriCTA by lazy { stringFromKey("VATNumberAlertPriCTA") }
    val vatNumberAlertSecCTA by lazy { stringFromKey("VATNumberAlertSecCTA") }

    // VAT DISABLED
    val vatDisabledAlertTitle by lazy { stringFromKey("VATDisabledAlertTitle") }
    val vatDisabledAlertBody by lazy { stringFromKey("VATDisabledAlertBody") }
    val vatDisabledAlertCTA by lazy { stringFromKey("VATDisabledAlertCTA") }

    // TAP TO PAY TERMS
    val tapToPayTermsScreenTitle by lazy { stringFromKey("TapToPayTermsScreenTitle") }
    val tapToPayTermsScreenBody by lazy { stringFromKey("TapToPayTermsScreenBody") }
    val tapToPayTermsBodyHighlightPeriod by lazy { stringFromKey("TapToPayTermsBodyHighlightPeriod") }
    val tapToPayTermsBodyHighlightPrice by lazy { stringFromKey("TapToPayTermsBodyHighlightPrice") }
    val tapToPayTermsScreenBodyExistingUser by lazy { stringFromKey("TapToPayTermsScreenBodyExistingUser") }
    val tapToPayTermsTermsText by lazy { stringFromKey("TapToPayTermsTermsText") }
    val tapToPayTermsTermsTextHighlight by lazy { stringFromKey("TapToPayTermsTermsTextHighlight") }
    val tapToPayTermsTermsCtaGetStarted by lazy { stringFromKey("TapToPayTermsTermsCtaGetStarted") }
    val tapToPayTermsTermsCtaLearnMore by lazy { stringFromKey("TapToPayTermsTermsCtaLearnMore") }

    // TAP TO PAY TERMS FEATURES
    val ttpTermsAdminRequiredTitle by lazy { stringFromKey("TTPTermsAdminRequiredTitle") }
    val ttpTermsAdminRequiredMessage by lazy { stringFromKey("TTPTermsAdminRequiredMessage") }

    /**
     * Side Menus >
     */

    // DEBT
    val showOptions by lazy { stringFromKey("showOptions") }
    val closedOptions by lazy { stringFromKey("closedOptions") }
    val createNew by lazy { stringFromKey("createNew") }

    // TAXES
    val taxesInclusive by lazy { stringFromKey("taxesInclusive") }
    val taxesExclusive by lazy { stringFromKey("taxesExclusive") }
    val taxesMultiple by lazy { stringFromKey("taxesMultiple") }

    // TAX CHANGE ALERT
    val transactionOnlyTitle by lazy { stringFromKey("TransactionOnlyTitle") }
    val transactionOnlyBody by lazy { stringFromKey("TransactionOnlyBody") }
    val taxBreakDown by lazy { stringFromKey("TaxBreakDown") }
    val taxChangeApplied by lazy { stringFromKey("TaxChangeApplied") }

    // MODAL
    val saleRefundTitle by lazy { stringFromKey("saleRefundTitle") }
    val saleCashTitle by lazy { stringFromKey("saleCashTitle") }
    val saleReaderTitle by lazy { stringFromKey("saleReaderTitle") }
    val saleLinksTitle by lazy { stringFromKey("saleLinksTitle") }
    val saleStickerTitle by lazy { stringFromKey("saleStickerTitle") }

    // Reader Offline Alert
    val offlineConnectAlertTitle by lazy { stringFromKey("offlineConnectAlertTitle") }
    val offlineConnectAlertMessage by lazy { stringFromKey("offlineConnectAlertMessage") }

    // Confirm Amount Alert
    val confirmAmountAlertTitle by lazy { stringFromKey("ConfirmAmountAlertTitle") }
    val confirmAmountAlertMessage by lazy { stringFromKey("ConfirmAmountAlertMessage") }
    val confirmAmountAlertPriCTA by lazy { stringFromKey("ConfirmAmountAlertPriCTA") }
    val confirmAmountAlertSecCTA by lazy { stringFromKey("ConfirmAmountAlertSecCTA") }

    // DASH
    val dashSupportTitle by lazy { stringFromKey("dashSupportTitle") }
    val dashLogoutTitle by lazy { stringFromKey("dashLogoutTitle") }
    val dashReportsTitle by lazy { stringFromKey("dashReportsTitle") }
    val dashPOSSalesTitle by lazy { stringFromKey("dashPOSSalesTitle") }
    val dashProfile by lazy { stringFromKey("dashProfile") }
    val dashFaq by lazy { stringFromKey("dashFaq") }
    val dashFees by lazy { stringFromKey("dashFees") }
    val dashBankAccounts by lazy { stringFromKey("dashBankAccounts") }
    val dashCardReaders by lazy { stringFromKey("dashCardReaders") }
    val dashCreateNewMerchant by lazy { stringFromKey("dashCreateNewMerchant") }
    val dashSwitchMerchant by lazy { stringFromKey("dashSwitchMerchant") }
    val dashAccountOptions by lazy { stringFromKey("dashAccountOptions") }
    val dashReceiptSetup by lazy { stringFromKey("dashReceiptSetup") }
    val dashTeams by lazy { stringFromKey("dashTeams") }
    val dashReviewUs by lazy { stringFromKey("dashReviewUs") }
    val dashVisitStore by lazy { stringFromKey("dashVisitStore") }
    val dashDeleteAccount by lazy { stringFromKey("dashDeleteAccount") }
    val dashSmartSelection by lazy { stringFromKey("dashSmartSelection") }
    val dashIntegrations by lazy { stringFromKey("dashIntegrations") }
    val dashWorkingCapital by lazy { stringFromKey("dashWorkingCapital") }
    val dashMyRewards by lazy { stringFromKey("dashMyRewards") }
    val dashReferFriend by lazy { stringFromKey("dashReferFriend") }

    /**
     * Sales
     */
    val saleRequestLinkText by lazy { stringFromKey("saleRequestLinkText") }
    val saleChargeCTA by lazy { stringFromKey("saleChargeCTA") }
    val saleSelectVariantTitle by lazy { stringFromKey("saleSelectVariantTitle") }
    val saleCashTenderedTitle by lazy { stringFromKey("saleCashTenderedTitle") }
    val saleCashChangeTitle by lazy { stringFromKey("saleCashChangeTitle") }
    val saleDescriptionHint by lazy { stringFromKey("saleDescriptionHint") }
    val noTaxTitle by lazy { stringFromKey("noTaxTitle") }
    val saleTaxType by lazy { stringFromKey("saleTaxType") }
    val inclusiveTag by lazy { stringFromKey("inclusiveTag") }
    val exclusiveTag by lazy { stringFromKey("exclusiveTag") }

    /**
     * Transactions
     */
    val transactionRefund by lazy { stringFromKey("transactionRefund") }
    val filterEmptyTransactions by lazy { stringFromKey("filterEmptyTransactions") }
    val viewOriginalSale by lazy { stringFromKey("viewOriginalSale") }
    val viewCustomerInformation by lazy { stringFromKey("viewCustomerInformation") }
    val viewOriginalTransaction by lazy { stringFromKey("viewOriginalTransaction") }
    val transactionDetail by lazy { stringFromKey("transactionDetail") }
    val transactionRefunds by lazy { stringFromKey("transactionRefunds") }
    val transactionTakenBy by lazy { stringFromKey("transactionTakenBy") }
    val transactionTeamFilter by lazy { stringFromKey("transactionTeamFilter") }
    val transactionTypeFilter by lazy { stringFromKey("transactionTypeFilter") }

    /**
     * Request text
     */
    val addDescriptionTitle by lazy { stringFromKey("addDescriptionTitle") }

    /**
     * Login Hub
     */
    val registerTitle by lazy { stringFromKey("registerTitle") }
    val emailVerificationTitle by lazy { stringFromKey("EmailVerificationTitle") }
    val emailVerificationBody by lazy { stringFromKey("EmailVerificationBody") }
    val registerMarketingOptIn by lazy { stringFromKey("registerMarketingOptIn") }
    val formTitleMobileNumber by lazy { stringFromKey("formTitleMobileNumber") }
    val formTitleSurname by lazy { stringFromKey("formTitleSurname") }
    val socialRegisterInfo by lazy { stringFromKey("SocialRegisterInfo") }
    val socialRegisterOrLabel by lazy { stringFromKey("SocialRegisterOrLabel") }
    val termsAndPrivacyPolicyTitle by lazy { stringFromKey("TermsAndPrivacyPolicyTitle") }
    val termsAndConditionsHighlight by lazy { stringFromKey("TermsAndConditionsHighlight") }
    val privacyPolicyHighlight by lazy { stringFromKey("PrivacyPolicyHighlight") }
    val businessTitle by lazy { stringFromKey("businessTitle") }
    val loginTitle by lazy { stringFromKey("loginTitle") }
    val loginRegisterCTA by lazy { stringFromKey("loginRegisterCTA") }
    val continueWithGoogleTitle by lazy { stringFromKey("continueWithGoogleTitle") }
    val formTitleEmail by lazy { stringFromKey("formTitleEmail") }
    val formTitleFirstName by lazy { stringFromKey("formTitleFirstName") }
    val formTitleLastName by lazy { stringFromKey("formTitleLastName") }
    val formTitlePin by lazy { stringFromKey("formTitlePin") }

    /**
     * Create Merchant Form
     */
    val formTitleEntityName by lazy { stringFromKey("formTitleEntityName") }
    val formTitleCountry by lazy { stringFromKey("formTitleCountry") }
    val formTitleContactName by lazy { stringFromKey("formTitleContactName") }
    val formTitleStreet by lazy { stringFromKey("formTitleStreet") }
    val formTitleState by lazy { stringFromKey("formTitleState") }
    val formTitleLine2 by lazy { stringFromKey("formTitleLine2") }
    val formTitleTown by lazy { stringFromKey("formTitleTown") }
    val formTitlePostcode by lazy { stringFromKey("formTitlePostcode") }
    val formTitleRedeemCode by lazy { stringFromKey("formTitleRedeemCode") }
    val formTitleCode by lazy { stringFromKey("formTitleCode") }
    val formTitleVAT by lazy { stringFromKey("formTitleVAT") }
    val formTitleTIN by lazy { stringFromKey("formTitleTIN") }
    val formAccountType by lazy { stringFromKey("formAccountType") }
    val formEnterTitle by lazy { stringFromKey("formEnterTitle") }
    val formRequiredPlaceholder by lazy { stringFromKey("formRequiredPlaceholder") }
    val formEnterOptionalTitle by lazy { stringFromKey("formEnterOptionalTitle") }
    val formSmartSelection by lazy { stringFromKey("formSmartSelection") }
    val formSmartDevice by lazy { stringFromKey("formSmartDevice") }
    val formSmartLinks by lazy { stringFromKey("formSmartLinks") }
    val formSmartReader by lazy { stringFromKey("formSmartReader") }
    val formSmartTapToPay by lazy { stringFromKey("formSmartTapToPay") }
    /**
     * A separate key from "GenericEnterPlaceholder", which backs genericEnterPlaceholder. The two
     * are looked up independently and can hold different text.
     */
    val formEnterPlaceholder by lazy { stringFromKey("formEnterPlaceholder") }
    val formMandatoryTitle by lazy { stringFromKey("formMandatoryTitle") }
    val launchRegister by lazy { stringFromKey("launchRegister") }
    val launchHaveAccount by lazy { stringFromKey("launchHaveAccount") }

    /**
     * Alerts >
     */

    // Card Reader Disconnect Alert
    val cardReaderDisconnectTitle by lazy { stringFromKey("CardReaderDisconnectTitle") }
    val cardReaderDisconnectBody by lazy { stringFromKey("CardReaderDisconnectBody") }

    // Card Reader Unexpected Disconnect Alert
    val cardReaderUnexpectedDisconnectTitle by lazy { stringFromKey("CardReaderUnexpectedDisconnectTitle") }
    val cardReaderUnexpectedDisconnectBody by lazy { stringFromKey("CardReaderUnexpectedDisconnectBody") }

    // Card Reader Offline Disconnect Alert
    val cardReaderOfflineTitle by lazy { stringFromKey("CardReaderOfflineTitle") }
    val cardReaderOfflineBody by lazy { stringFromKey("CardReaderOfflineBody") }

    // Card Reader Disconnect Tap To Pay
    val tapToPayDisconnectTitle by lazy { stringFromKey("TapToPayDisconnectTitle") }
    val tapToPayDisconnectBody by lazy { stringFromKey("TapToPayDisconnectBody") }

    // Card Reader Confirm Address
    val cardReaderAddressConfirmationTitle by lazy { stringFromKey("CardReaderAddressConfirmationTitle") }

    // Card Reader Update Alert
    val cardReaderUpdateTitle by lazy { stringFromKey("CardReaderUpdateTitle") }
    val cardReaderUpdateBody by lazy { stringFromKey("CardReaderUpdateBody") }
    val cardReaderUpdatePopupBody by lazy { stringFromKey("CardReaderUpdatePopupBody") }

    // Card Reader Postage Alert
    val cardReaderPostageTitle by lazy { stringFromKey("CardReaderPostageTitle") }

    // Card Reader Confirm Address CTA
    val confirmAddressCtaTitle by lazy { stringFromKey("ConfirmAddressCtaTitle") }
    val confirmAddressCtaBody by lazy { stringFromKey("ConfirmAddressCtaBody") }

    // Logout Alert
    val alertLogoutTitle by lazy { stringFromKey("AlertLogoutTitle") }
    val alertLogoutBody by lazy { stringFromKey("AlertLogoutBody") }
    val alertLogoutCtaPrimary by lazy { stringFromKey("AlertLogoutCtaPrimary") }
    val alertLogoutCtaSecondary by lazy { stringFromKey("AlertLogoutCtaSecondary") }

    /**
     * Payout >
     */
    val payoutStatusPaid by lazy { stringFromKey("PayoutStatusPaid") }
    val payoutStatusOnTheWay by lazy { stringFromKey("PayoutStatusOnTheWay") }
    val payoutBalance by lazy { stringFromKey("PayoutBalance") }
    val payoutToBankTitle by lazy { stringFromKey("PayoutToBankTitle") }
    val payoutBreakdownTitle by lazy { stringFromKey("PayoutBreakdownTitle") }
    val payoutStatusCompleted by lazy { stringFromKey("PayoutStatusCompleted") }
    val payoutStatusExpected by lazy { stringFromKey("PayoutStatusExpected") }
    val payoutStatusFailed by lazy { stringFromKey("PayoutStatusFailed") }
    val payoutInTransitMessage by lazy { stringFromKey("PayoutInTransitMessage") }

    // Payout Line Items
    val lineSentDate by lazy { stringFromKey("LineSentDate") }
    val lineStatus by lazy { stringFromKey("LineStatus") }
    val linePayoutFee by lazy { stringFromKey("LinePayoutFee") }
    val lineTotalPayout by lazy { stringFromKey("LineTotalPayout") }

    /**
     * Sales Type Info Popups
     */

    // Teams Popup
    val infoTeamTitle by lazy { stringFromKey("infoTeamTitle") }
    val infoTeamBody by lazy { stringFromKey("infoTeamBody") }

    // Smart Tip Popup
    val infoSmartTipTitle by lazy { stringFromKey("infoSmartTipTitle") }
    val infoSmartTipBody by lazy { stringFromKey("infoSmartTipBody") }

    // KYC Popups
    val infoKYCTitle by lazy { stringFromKey("infoKYCTitle") }

    // Bank Popups
    val infoBankTitle by lazy { stringFromKey("infoBankTitle") }

    // Reader Update Popups
    val infoReaderUpdateTitle by lazy { stringFromKey("infoReaderUpdateTitle") }
    val infoReaderUpdateCTA by lazy { stringFromKey("infoReaderUpdateCTA") }

    // Option Set Popups
    val infoOptionSetTitle by lazy { stringFromKey("infoOptionSetTitle") }
    val infoOptionSetBody by lazy { stringFromKey("infoOptionSetBody") }

    // Products Popup
    val infoProductsTitle by lazy { stringFromKey("infoProductsTitle") }
    val infoProductsBody by lazy { stringFromKey("infoProductsBody") }
    val infoProductsCTA by lazy { stringFromKey("infoProductsCTA") }

    // SmartSelection Popup
    val infoSmartSelectionBody by lazy { stringFromKey("infoSmartSelectionBody") }

    // Waitlist Popup
    val infoCardWaitListRegisteredTitle by lazy { stringFromKey("infoCardWaitListRegisteredTitle") }
    val infoCardWaitListRegisteredBody by lazy { stringFromKey("infoCardWaitListRegisteredBody") }

    // Product Tags Popups
    val infoProductTagsBody by lazy { stringFromKey("infoProductTagsBody") }

    // Documents Required Popups
    val infoDocsRequiredTitle by lazy { stringFromKey("infoDocsRequiredTitle") }
    val infoDocsRequiredBody by lazy { stringFromKey("infoDocsRequiredBody") }

    /**
     * Device Alert Screen Warnings
     */

    // Rooted Device Warning
    val deviceRootedAlertTitle by lazy { stringFromKey("DeviceRootedAlertTitle") }
    val deviceRootedAlertBody by lazy { stringFromKey("DeviceRootedAlertBody") }

    /**
     * Payout Status Screen
     */
    val payoutTriggerSuccessTitle by lazy { stringFromKey("PayoutTriggerSuccessTitle") }
    val payoutTriggerSuccessBody by lazy { stringFromKey("PayoutTriggerSuccessBody") }
    val accountPayoutPaused by lazy { stringFromKey("AccountPayoutPaused") }

    /**
     * Bank Accounts >
     */
    val bankAccount by lazy { stringFromKey("bankAccount") }
    val addBankAccountTitle by lazy { stringFromKey("addBankAccountTitle") }
    val externalAccountTitleDefault by lazy { stringFromKey("externalAccountTitleDefault") }
    val externalAccountOptionCTAPrimary by lazy { stringFromKey("externalAccountOptionCTAPrimary") }
    val externalAccountOptionCTASecondary by lazy { stringFromKey("externalAccountOptionCTASecondary") }
    val externalAccountTitleAvailable by lazy { stringFromKey("externalAccountTitleAvailable") }
    val connectViaOpenBankingTitle by lazy { stringFromKey("connectViaOpenBankingTitle") }
    val bankAddManuallyCTA by lazy { stringFromKey("bankAddManuallyCTA") }
    val bankAddAccountCTA by lazy { stringFromKey("bankAddAccountCTA") }

    // Common Bank Account
    val accountDeleteAlertTitle by lazy { stringFromKey("AccountDeleteAlertTitle") }
    val accountDeleteAlertBody by lazy { stringFromKey("AccountDeleteAlertBody") }
    val accountDeleteAlertCTA by lazy { stringFromKey("AccountDeleteAlertCTA") }
    val accountDefaultAlertTitle by lazy { stringFromKey("AccountDefaultAlertTitle") }
    val accountDefaultAlertBody by lazy { stringFromKey("AccountDefaultAlertBody") }

    // Card Account
    val accountDefaultCardAlertBody by lazy { stringFromKey("AccountDefaultCardAlertBody") }

    // Instant Account
    val accountDefaultNotInstantAlertBody by lazy { stringFromKey("AccountDefaultNotInstantAlertBody") }
    val accountUpgradeNotInstantAlertTitle by lazy { stringFromKey("AccountUpgradeNotInstantAlertTitle") }
    val accountUpgradeNotInstantAlertBody by lazy { stringFromKey("AccountUpgradeNotInstantAlertBody") }
    val accountUpgradeNotInstantAlertPriCTA by lazy { stringFromKey("AccountUpgradeNotInstantAlertPriCTA") }
    val accountUpgradeNotInstantAlertSecCTA by lazy { stringFromKey("AccountUpgradeNotInstantAlertSecCTA") }

    // Warning Special Account
    val accountDefaultWarningAlertTitle by lazy { stringFromKey("AccountDefaultWarningAlertTitle") }
    val accountDefaultWarningAlertBody by lazy { stringFromKey("AccountDefaultWarningAlertBody") }

    // Add Bank Screen
    val payoutSchedulingInfoTitle by lazy { stringFromKey("PayoutSchedulingInfoTitle") }
    val payoutSchedulingInfoBody by lazy { stringFromKey("PayoutSchedulingInfoBody") }
    val openBankingInfoTitle by lazy { stringFromKey("OpenBankingInfoTitle") }
    val openBankingInfoBody by lazy { stringFromKey("OpenBankingInfoBody") }
    val openBankingUnavailableTitle by lazy { stringFromKey("OpenBankingUnavailableTitle") }
    val openBankingUnavailableBody by lazy { stringFromKey("OpenBankingUnavailableBody") }

    // Add Bank Account US
    val addAccountUSTitle by lazy { stringFromKey("addAccountUSTitle") }
    val addAccountSelectorBank by lazy { stringFromKey("addAccountSelectorBank") }
    val addAccountSelectorCard by lazy { stringFromKey("addAccountSelectorCard") }
    val instantSupportedTooltipTitle by lazy { stringFromKey("instantSupportedTooltipTitle") }
    val instantSupportedTooltipSubtitle by lazy { stringFromKey("instantSupportedTooltipSubtitle") }
    val instantSupportedTooltipBody by lazy { stringFromKey("instantSupportedTooltipBody") }
    val instantSupportedTooltipCTA by lazy { stringFromKey("instantSupportedTooltipCTA") }
    val nonInstantSupportedAccounts by lazy { stringFromKey("nonInstantSupportedAccounts") }

    // Bank Accounts Info Popups
    val bankAccountsHelperTitle by lazy { stringFromKey("bankAccountsHelperTitle") }
    val bankAccountsHelperMessage by lazy { stringFromKey("bankAccountsHelperMessage") }

    /**
     * Card Readers Ordering/Purchasing >
     */

    // Layout/UI
    val firstReaderTncTitle by lazy { stringFromKey("firstReaderTncTitle") }
    /**
     * The key starts with a capital ("FirstReaderTnCHighlight") while the property does not. It
     * also spells TnC differently from the title key on the line above ("firstReaderTncTitle").
     * Each literal is looked up exactly as written.
     */
    val firstReaderTnCHighlight by lazy { stringFromKey("FirstReaderTnCHighlight") }
    val alreadyOrderedReaderTitle by lazy { stringFromKey("AlreadyOrderedReaderTitle") }
    val alreadyOrderedReaderMessage by lazy { stringFromKey("AlreadyOrderedReaderMessage") }

    // Receipt
    val sendReceiptTitle by lazy { stringFromKey("sendReceiptTitle") }
    val sendReceiptBody by lazy { stringFromKey("sendReceiptBody") }
    val sendReceiptScreenCta by lazy { stringFromKey("sendReceiptScreenCta") }
    val receiptSentTitle by lazy { stringFromKey("receiptSentTitle") }
    val receiptSentBody by lazy { stringFromKey("receiptSentBody") }
    val ctaReceiptPrint by lazy { stringFromKey("ctaReceiptPrint") }
    val ctaReceiptEmail by lazy { stringFromKey("ctaReceiptEmail") }
    val ctaReceiptText by lazy { stringFromKey("ctaReceiptText") }
    val receiptCashPaymentTitle by lazy { stringFromKey("receiptCashPaymentTitle") }
    val receiptCardPaymentTitle by lazy { stringFromKey("receiptCardPaymentTitle") }

    /**
     * Account Settings
     */
    val appVersion by lazy { stringFromKey("appVersion") }
    val merchantsTitle by lazy { stringFromKey("merchantsTitle") }
    val merchantOptionSwitch by lazy { stringFromKey("merchantOptionSwitch") }
    val merchantOptionCancel by lazy { stringFromKey("merchantOptionCancel") }
    val merchantDeleteConfirmation by lazy { stringFromKey("MerchantDeleteConfirmation") }
    val merchantDeleteCTA by lazy { stringFromKey("MerchantDeleteCTA") }
    val merchantDeleteSuccessTitle by lazy { stringFromKey("MerchantDeleteSuccessTitle") }
    val merchantDeleteSuccessBody by lazy { stringFromKey("MerchantDeleteSuccessBody") }

    // CTA STRINGS
    val ctaRetry by lazy { stringFromKey("CtaRetry") }
    val ctaOK by lazy { stringFromKey("CtaOK") }
    val ctaCancel by lazy { stringFromKey("CtaCancel") }
    val ctaDelete by lazy { stringFromKey("CtaDelete") }
    val ctaSave by lazy { stringFromKey("CtaSave") }
    val ctaUpdate by lazy { stringFromKey("CtaUpdate") }

}
