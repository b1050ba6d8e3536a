/*
 * Loads the bundled localisation JSON for the device's default locale from the local assets data
 * source and parses it with Gson into a LocalisationDTO. Each entry is then exposed as a read-only
 * String property. Two DTO references are kept: the bundled one, which only the URL properties
 * read, and a public, replaceable localizedStrings that every text property reads. The init block
 * calls getRemoteLocalisation during construction, and the dispatcher and use case are held for
 * it. Every property is a lazy delegate, so its value is fixed at the first read, and replacing
 * localizedStrings later only affects properties not yet read. Null handling differs by property:
 * some fall back to a literal, some to an empty string, and some apply no fallback.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.data.params.LocalAssetsParam
import com.domain.domain.useCase.RemoteLocalisationUseCase
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

@Keep
class LocalisationService(
    gson: Gson,
    localDataSource: LocalAssetsLDS,
    private val dispatcher: CoroutineDispatcher,
    private val remoteLocalisationUseCase: RemoteLocalisationUseCase
) {

    /**
     * Read once, when the instance is built. A later change of the device's default locale does
     * not reload anything here. It must stay above localStrings, because Kotlin runs property
     * initialisers top to bottom and the localStrings initialiser passes this value into
     * LanguageParam.
     */
    private val locale: Locale = Locale.getDefault()

    // Offline strings bundled with the app for the device locale
    private var localStrings: LocalisationDTO = gson.fromJson(
        localDataSource.getOfflineLocalization(LocalAssetsParam.LanguageParam(locale)),
        LocalisationDTO::class.java
    )

    /**
     * Starts as the very same object as localStrings, not a copy, so both references read
     * identical values until this one is reassigned. Because it is a public var, assigning a new
     * DTO changes the source only for text properties that have not been read yet. Example: read
     * titleTransactions, then assign a new DTO, then read titleRequests, and the two strings come
     * from different DTOs, while titleTransactions keeps its first value.
     */
    var localizedStrings: LocalisationDTO = localStrings

    /**
     * Kotlin runs property initialisers and init blocks in declaration order. When this block
     * runs, locale, localStrings and localizedStrings are already set, but the lazy delegates
     * declared below it are not yet created. Construction only gets this far if the bundled JSON
     * parsed. Gson returns null for a null or empty string, and the assignment to the non-null
     * localStrings then throws a NullPointerException. Malformed JSON makes Gson throw
     * JsonSyntaxException instead.
     */
    init {

        // Runs once per instance, inside the constructor, before any caller holds a reference to
        // the object. The constructor-declared vals dispatcher and remoteLocalisationUseCase are
        // assigned before any initialiser or init block runs, so both are usable from this call.
        getRemoteLocalisation()
    }

    /**
     * The URL properties read localStrings, the bundled DTO, not localizedStrings, so assigning a
     * new DTO to localizedStrings never changes them. They hold the values parsed from the local
     * asset for the locale captured at construction. Unlike most text properties below, they apply
     * no null fallback.
     */
    val urlEndUserTerms: String by lazy { localStrings.urlEndUserTerms }
    /**
     * `by lazy` with no mode argument uses synchronized initialisation. If two threads read the
     * same property for the first time at once, the block runs once and both threads receive the
     * same String. Every later read returns the cached value without touching the DTO again.
     */
    val urlPrivacy: String by lazy { localStrings.urlPrivacy }

    val urlTerms: String by lazy { localStrings.urlTerms }
    val urlCardReaderFaq: String by lazy {localStrings.urlCardReaderFaq }
    val urlProductsFAQ: String by lazy {localStrings.urlProductsFAQ }
    val urlTapToPayFAQ: String by lazy {localStrings.urlTapToPayFAQ }
    val urlTapToPayTroubleshooting: String by lazy {localStrings.urlTapToPayTroubleshooting }
    val urlConnectingYourTerminal: String by lazy {localStrings.urlConnectingYourTerminal }
    val urlSybeVexShop: String by lazy { localStrings.urlSybeVexShop }
    val urlTrustPilot: String by lazy {localStrings.urlTrustPilot }
    val urlCashAdvanceTnC: String by lazy { localStrings.urlCashAdvanceTnC }
    val urlSybevexCardsFAQ: String by lazy {localStrings.urlSybevexCardsFAQ }
    val urlSybevexCardsTerms: String by lazy {localStrings.urlSybevexCardsTerms }
    val urlHomeCustomisation: String by lazy {localStrings.urlHomeCustomisation }
    val urlPurpleBumper: String by lazy {localStrings.urlPurpleBumper }
    val urlAccountTypes: String by lazy {localStrings.urlAccountTypes }
    val urlSybevexRewards: String by lazy {localStrings.urlSybevexRewards }
    val urlSybevexFees: String by lazy {localStrings.urlSybevexFees }
    val urlSybevexCard: String by lazy {localStrings.urlSybevexCard }
    val urlCashAdvanceTerms: String by lazy { localStrings.urlCashAdvanceTerms }
    val urlCashAdvanceFAQ: String by lazy {localStrings.urlCashAdvanceFAQ }
    val urlSavingsFAQ: String by lazy {localStrings.urlSavingsFAQ }
    val urlReferralsFAQ: String by lazy {localStrings.urlReferralsFAQ }
    val urlPaymentLoyalty: String by lazy {localStrings.urlPaymentLoyalty }
    val urlReviewProcess: String by lazy {localStrings.urlReviewProcess }
    val urlTerminalPurchase: String by lazy {localStrings.urlTerminalPurchase }
    val urlUSBankInstantSupported: String by lazy {localStrings.urlUSBankInstantSupported }
    val urlPosCollections: String by lazy {localStrings.urlPosCollections }
    val urlMdPrivacy: String by lazy {localStrings.urlMdPrivacy }
    val urlMdTerms: String by lazy {localStrings.urlMdTerms }
    /**
     * This is the last property that reads the bundled DTO. From the next block on, every property
     * reads localizedStrings, so those values depend on which DTO that var held at the moment each
     * property was first read.
     */
    val urlMdSybevexCardsTerms: String by lazy {localStrings.urlMdSybevexCardsTerms }



    /**
     * The `?:` operator supplies a literal when the DTO field is null, so a null genericErrorTitle
     * yields "Error". That fallback is cached like any value. If the first read happened while the
     * field was null, a DTO assigned later that does carry the key does not replace the "Error"
     * already stored.
     */
    val genericErrorTitle: String by lazy { localizedStrings.genericErrorTitle ?: "Error" }
    /**
     * Falls back to an empty string rather than a word. With a DTO that lacks both keys, the title
     * above reads "Error" and this body reads "".
     */
    val genericErrorBody: String by lazy { localizedStrings.genericErrorBody ?: "" }
    val genericSupportCTA: String by lazy { localizedStrings.genericSupportCTA ?: "Send to support" }
    /**
     * Compare formEnterPlaceholder and posFormEnterPlaceholder further down, which read different
     * DTO fields and fall back to "". Only this property yields "Enter value" when its field is
     * null.
     */
    val genericEnterPlaceholder: String by lazy { localizedStrings.genericEnterPlaceholder ?: "Enter value" }
    val titleTransactions: String by lazy { localizedStrings.titleTransactions ?: "Transactions" }
    val titleRequests: String by lazy { localizedStrings.titleRequests ?: "Requests" }
    /**
     * selectCountry is the last property with a non-empty literal until the config block. A null
     * field gives "Select country".
     */
    val selectCountry: String by lazy { localizedStrings.selectCountry ?: "Select country" }

    /**
     * Every entry in this group falls back to "". A DTO without these keys therefore yields seven
     * empty strings rather than English defaults.
     */
    val magicLinkTitle: String by lazy { localizedStrings.magicLinkTitle ?: "" }
    val magicLinkPrimaryAction: String by lazy { localizedStrings.magicLinkPrimaryAction ?: "" }
    val magicLinkSecondaryAction: String by lazy { localizedStrings.magicLinkSecondaryAction ?: "" }
    val magicLinkBody: String by lazy { localizedStrings.magicLinkBody ?: "" }
    val magicLinkVerificationCode: String by lazy { localizedStrings.magicLinkVerificationCode ?: "" }
    val magicLinkErrorTitle: String by lazy { localizedStrings.magicLinkErrorTitle ?: "" }
    val magicLinkErrorBody: String by lazy { localizedStrings.magicLinkErrorBody ?: "" }

    /**
     * This group mixes two styles. The first five entries carry English literals, so a null
     * configBranding gives "Branding" and a null configBrandingBody gives the full sentence shown.
     * From configStateDescTitle on, the entries fall back to "".
     */
    val configBranding: String by lazy { localizedStrings.configBranding ?: "Branding" }
    val configBrandingBody: String by lazy { localizedStrings.configBrandingBody ?: "Customize your smart reader with your brand colors" }
    val configLogoUpload: String by lazy { localizedStrings.configLogoUpload ?: "Logo Upload" }
    val configPaymentSetup: String by lazy { localizedStrings.configPaymentSetup ?: "Payment Setup" }
    val configSectionTipping: String by lazy { localizedStrings.configSectionTipping ?: "Tipping" }
    val configStateDescTitle: String by lazy { localizedStrings.configStateDescTitle ?: "" }
    val configStateDescBody: String by lazy { localizedStrings.configStateDescBody ?: "" }
    val configTaxOptionsTitle: String by lazy { localizedStrings.configTaxOptionsTitle ?: "" }
    val configTaxTypeEditInfo: String by lazy { localizedStrings.configTaxTypeEditInfo ?: "" }

    /**
     * `orEmpty()` on a String? returns the value, or "" when it is null, which is the same result
     * as `?: ""`. Both styles appear throughout the class, and for a null field the outcome is
     * always an empty string. A null vatRegistrationAlertTitle therefore reads as "".
     */
    val vatRegistrationAlertTitle: String by lazy { localizedStrings.vatRegistrationAlertTitle.orEmpty() }
    val vatRegistrationAlertBody: String by lazy { localizedStrings.vatRegistrationAlertBody.orEmpty() }
    val vatRegistrationAlertPriCTA: String by lazy { localizedStrings.vatRegistrationAlertPriCTA.orEmpty() }
    val vatRegistrationAlertSecCTA: String by lazy { localizedStrings.vatRegistrationAlertSecCTA.orEmpty() }
    val vatRegistrationAlertCancel: String by lazy { localizedStrings.vatRegistrationAlertCancel.orEmpty() }

    val vatNumberAlertTitle: String by lazy { localizedStrings.vatNumberAlertTitle.orEmpty() }
    val vatNumberAlertBody: String by lazy { localizedStrings.vatNumberAlertBody.orEmpty() }
    val vatNumberAlertPriCTA: String by lazy { localizedStrings.vatNumberAlertPriCTA.orEmpty() }
    val vatNumberAlertSecCTA: String by lazy { localizedStrings.vatNumberAlertSecCTA.orEmpty() }

    val vatDisabledAlertTitle: String by lazy { localizedStrings.vatDisabledAlertTitle.orEmpty() }
    val vatDisabledAlertBody: String by lazy { localizedStrings.vatDisabledAlertBody.orEmpty() }
    val vatDisabledAlertCTA: String by lazy { localizedStrings.vatDisabledAlertCTA.orEmpty() }

    /**
     * The tap-to-pay terms group alternates between `?: ""` (the two entries here and the two Cta
     * entries) and `orEmpty()` for the rest. Every one of them yields "" for a null field.
     */
    val tapToPayTermsScreenTitle: String by lazy { localizedStrings.tapToPayTermsScreenTitle ?: "" }
    val tapToPayTermsScreenBody: String by lazy { localizedStrings.tapToPayTermsScreenBody ?: "" }
    /**
     * Split over three lines only for layout; the lazy block is the same single expression as the
     * one-line properties.
     */
    val tapToPayTermsBodyHighlightPeriod: String by lazy {
        localizedStrings.tapToPayTermsBodyHighlightPeriod.orEmpty()
    }
    val tapToPayTermsBodyHighlightPrice: String by lazy {
        localizedStrings.tapToPayTermsBodyHighlightPrice.orEmpty()
    }
    val tapToPayTermsScreenBodyExistingUser: String by lazy { localizedStrings.tapToPayTermsScreenBodyExistingUser.orEmpty() }
    val tapToPayTermsTermsText: String by lazy { localizedStrings.tapToPayTermsTermsText.orEmpty() }
    val tapToPayTermsTermsTextHighlight: String by lazy { localizedStrings.tapToPayTermsTermsTextHighlight.orEmpty() }
    val tapToPayTermsTermsCtaGetStarted: String by lazy { localizedStrings.tapToPayTermsTermsCtaGetStarted ?: "" }
    val tapToPayTermsTermsCtaLearnMore: String by lazy { localizedStrings.tapToPayTermsTermsCtaLearnMore ?: "" }
    val ttpTermsAdminRequiredTitle: String by lazy { localizedStrings.ttpTermsAdminRequiredTitle.orEmpty() }
    val ttpTermsAdminRequiredMessage: String by lazy { localizedStrings.ttpTermsAdminRequiredMessage.orEmpty() }

    /**
     * This long run uses orEmpty() throughout. Each property has its own delegate, so reading one
     * never forces another to initialise. Two properties read at different times can reflect
     * different DTOs if localizedStrings was reassigned in between.
     */
    val showOptions: String by lazy { localizedStrings.showOptions.orEmpty() }
    val closedOptions: String by lazy { localizedStrings.closedOptions.orEmpty() }
    val createNew: String by lazy { localizedStrings.createNew.orEmpty() }
    /**
     * taxesInclusive, taxesExclusive and taxesMultiple are three independent fields. Choosing
     * which one applies to a given sale is not done in this class.
     */
    val taxesInclusive: String by lazy { localizedStrings.taxesInclusive.orEmpty() }
    val taxesExclusive: String by lazy { localizedStrings.taxesExclusive.orEmpty() }
    val taxesMultiple: String by lazy { localizedStrings.taxesMultiple.orEmpty() }
    val transactionOnlyTitle: String by lazy { localizedStrings.transactionOnlyTitle.orEmpty() }
    val transactionOnlyBody: String by lazy { localizedStrings.transactionOnlyBody.orEmpty() }
    val taxBreakDown: String by lazy { localizedStrings.taxBreakDown.orEmpty() }
    val taxChangeApplied: String by lazy { localizedStrings.taxChangeApplied.orEmpty() }
    /**
     * saleRefundTitle, saleCashTitle and the other sale titles read their own fields.
     * paymentCashTitle further down reads a separate field even though its name is similar, so the
     * two can differ within one DTO.
     */
    val saleRefundTitle: String by lazy { localizedStrings.saleRefundTitle.orEmpty() }
    val saleCashTitle: String by lazy { localizedStrings.saleCashTitle.orEmpty() }
    val saleReaderTitle: String by lazy { localizedStrings.saleReaderTitle.orEmpty() }
    val saleLinksTitle: String by lazy { localizedStrings.saleLinksTitle.orEmpty() }
    val saleStickerTitle: String by lazy { localizedStrings.saleStickerTitle.orEmpty() }
    val offlineConnectAlertTitle: String by lazy { localizedStrings.offlineConnectAlertTitle.orEmpty() }
    val offlineConnectAlertMessage: String by lazy { localizedStrings.offlineConnectAlertMessage.orEmpty() }
    val confirmAmountAlertTitle: String by lazy { localizedStrings.confirmAmountAlertTitle.orEmpty() }
    val confirmAmountAlertMessage: String by lazy { localizedStrings.confirmAmountAlertMessage.orEmpty() }
    val confirmAmountAlertPriCTA: String by lazy { localizedStrings.confirmAmountAlertPriCTA.orEmpty() }
    val confirmAmountAlertSecCTA: String by lazy { localizedStrings.confirmAmountAlertSecCTA.orEmpty() }
    /**
     * The dash entries are independent keys. dashFaq here and ctaFAQ further down read different
     * DTO fields. They also differ in null handling: orEmpty() here, no fallback there.
     */
    val dashSupportTitle: String by lazy { localizedStrings.dashSupportTitle.orEmpty() }
    val dashLogoutTitle: String by lazy { localizedStrings.dashLogoutTitle.orEmpty() }
    val dashReportsTitle: String by lazy { localizedStrings.dashReportsTitle.orEmpty() }
    val dashPOSSalesTitle: String by lazy { localizedStrings.dashPOSSalesTitle.orEmpty() }
    val dashProfile: String by lazy { localizedStrings.dashProfile.orEmpty() }
    val dashFaq: String by lazy { localizedStrings.dashFaq.orEmpty() }
    val dashFees: String by lazy { localizedStrings.dashFees.orEmpty() }
    val dashBankAccounts: String by lazy { localizedStrings.dashBankAccounts.orEmpty() }
    val dashCardReaders: String by lazy { localizedStrings.dashCardReaders.orEmpty() }
    val dashCreateNewMerchant: String by lazy { localizedStrings.dashCreateNewMerchant.orEmpty() }
    val dashSwitchMerchant: String by lazy { localizedStrings.dashSwitchMerchant.orEmpty() }
    val dashAccountOptions: String by lazy { localizedStrings.dashAccountOptions.orEmpty() }
    val dashReceiptSetup: String by lazy { localizedStrings.dashReceiptSetup.orEmpty() }
    val dashTeams: String by lazy { localizedStrings.dashTeams.orEmpty() }
    val dashReviewUs: String by lazy { localizedStrings.dashReviewUs.orEmpty() }
    val dashVisitStore: String by lazy { localizedStrings.dashVisitStore.orEmpty() }
    val dashDeleteAccount: String by lazy { localizedStrings.dashDeleteAccount.orEmpty() }
    val dashSmartSelection: String by lazy { localizedStrings.dashSmartSelection.orEmpty() }
    val dashIntegrations: String by lazy { localizedStrings.dashIntegrations.orEmpty() }
    val dashWorkingCapital: String by lazy { localizedStrings.dashWorkingCapital.orEmpty() }
    val dashMyRewards: String by lazy { localizedStrings.dashMyRewards.orEmpty() }
    val dashReferFriend: String by lazy { localizedStrings.dashReferFriend.orEmpty() }
    val saleRequestLinkText: String by lazy { localizedStrings.saleRequestLinkText.orEmpty() }
    val saleChargeCTA: String by lazy { localizedStrings.saleChargeCTA.orEmpty() }
    val saleSelectVariantTitle: String by lazy { localizedStrings.saleSelectVariantTitle.orEmpty() }
    val saleCashTenderedTitle: String by lazy { localizedStrings.saleCashTenderedTitle.orEmpty() }
    val saleCashChangeTitle: String by lazy { localizedStrings.saleCashChangeTitle.orEmpty() }
    val saleDescriptionHint: String by lazy { localizedStrings.saleDescriptionHint.orEmpty() }
    val noTaxTitle: String by lazy { localizedStrings.noTaxTitle.orEmpty() }
    val saleTaxType: String by lazy { localizedStrings.saleTaxType.orEmpty() }
    /**
     * inclusiveTag and exclusiveTag read fields distinct from lineInclusiveTag further down, so
     * one DTO can give them different texts.
     */
    val inclusiveTag: String by lazy { localizedStrings.inclusiveTag.orEmpty() }
    val exclusiveTag: String by lazy { localizedStrings.exclusiveTag.orEmpty() }
    /**
     * transactionRefund and transactionRefunds are separate fields differing by one letter.
     * transactionTotalRefunds and transactionRefundsMade further down are separate fields again.
     */
    val transactionRefund: String by lazy { localizedStrings.transactionRefund.orEmpty() }
    val filterEmptyTransactions: String by lazy { localizedStrings.filterEmptyTransactions.orEmpty() }
    val viewOriginalSale: String by lazy { localizedStrings.viewOriginalSale.orEmpty() }
    val viewCustomerInformation: String by lazy { localizedStrings.viewCustomerInformation.orEmpty() }
    val viewOriginalTransaction: String by lazy { localizedStrings.viewOriginalTransaction.orEmpty() }
    val transactionDetail: String by lazy { localizedStrings.transactionDetail.orEmpty() }
    val transactionRefunds: String by lazy { localizedStrings.transactionRefunds.orEmpty() }
    val transactionTakenBy: String by lazy { localizedStrings.transactionTakenBy.orEmpty() }
    val transactionTeamFilter: String by lazy { localizedStrings.transactionTeamFilter.orEmpty() }
    val transactionTypeFilter: String by lazy { localizedStrings.transactionTypeFilter.orEmpty() }
    val addDescriptionTitle: String by lazy { localizedStrings.addDescriptionTitle.orEmpty() }
    val registerTitle: String by lazy { localizedStrings.registerTitle.orEmpty() }
    val emailVerificationTitle: String by lazy { localizedStrings.emailVerificationTitle.orEmpty() }
    val emailVerificationBody: String by lazy { localizedStrings.emailVerificationBody.orEmpty() }
    val registerMarketingOptIn: String by lazy { localizedStrings.registerMarketingOptIn.orEmpty() }
    /**
     * The form title entries are plain lookups. None of them is formatted or combined with another
     * property here, so any placeholder or highlight handling belongs to the code that reads them.
     */
    val formTitleMobileNumber: String by lazy { localizedStrings.formTitleMobileNumber.orEmpty() }
    val formTitleSurname: String by lazy { localizedStrings.formTitleSurname.orEmpty() }
    val socialRegisterInfo: String by lazy { localizedStrings.socialRegisterInfo.orEmpty() }
    val socialRegisterOrLabel: String by lazy { localizedStrings.socialRegisterOrLabel.orEmpty() }
    val termsAndPrivacyPolicyTitle: String by lazy { localizedStrings.termsAndPrivacyPolicyTitle.orEmpty() }
    val termsAndConditionsHighlight: String by lazy { localizedStrings.termsAndConditionsHighlight.orEmpty() }
    val privacyPolicyHighlight: String by lazy { localizedStrings.privacyPolicyHighlight.orEmpty() }
    val businessTitle: String by lazy { localizedStrings.businessTitle.orEmpty() }
    val loginTitle: String by lazy { localizedStrings.loginTitle.orEmpty() }
    val loginRegisterCTA: String by lazy { localizedStrings.loginRegisterCTA.orEmpty() }
    val continueWithGoogleTitle: String by lazy { localizedStrings.continueWithGoogleTitle.orEmpty() }
    val formTitleEmail: String by lazy { localizedStrings.formTitleEmail.orEmpty() }
    val formTitleFirstName: String by lazy { localizedStrings.formTitleFirstName.orEmpty() }
    val formTitleLastName: String by lazy { localizedStrings.formTitleLastName.orEmpty() }
    val formTitlePin: String by lazy { localizedStrings.formTitlePin.orEmpty() }
    val formTitleEntityName: String by lazy { localizedStrings.formTitleEntityName.orEmpty() }
    val formTitleCountry: String by lazy { localizedStrings.formTitleCountry.orEmpty() }
    val formTitleContactName: String by lazy { localizedStrings.formTitleContactName.orEmpty() }
    val formTitleStreet: String by lazy { localizedStrings.formTitleStreet.orEmpty() }
    val formTitleState: String by lazy { localizedStrings.formTitleState.orEmpty() }
    val formTitleLine2: String by lazy { localizedStrings.formTitleLine2.orEmpty() }
    val formTitleTown: String by lazy { localizedStrings.formTitleTown.orEmpty() }
    val formTitlePostcode: String by lazy { localizedStrings.formTitlePostcode.orEmpty() }
    val formTitleRedeemCode: String by lazy { localizedStrings.formTitleRedeemCode.orEmpty() }
    val formTitleCode: String by lazy { localizedStrings.formTitleCode.orEmpty() }
    val formTitleVAT: String by lazy { localizedStrings.formTitleVAT.orEmpty() }
    val formTitleTIN: String by lazy { localizedStrings.formTitleTIN.orEmpty() }
    val formAccountType: String by lazy { localizedStrings.formAccountType.orEmpty() }
    val formEnterTitle: String by lazy { localizedStrings.formEnterTitle.orEmpty() }
    /**
     * formRequiredPlaceholder, formEnterPlaceholder and formEnterOptionalTitle each read their own
     * field. formEnterPlaceholder is distinct from genericEnterPlaceholder, and only
     * genericEnterPlaceholder has a non-empty literal fallback.
     */
    val formRequiredPlaceholder: String by lazy { localizedStrings.formRequiredPlaceholder.orEmpty() }
    val formEnterOptionalTitle: String by lazy { localizedStrings.formEnterOptionalTitle.orEmpty() }
    val formSmartSelection: String by lazy { localizedStrings.formSmartSelection.orEmpty() }
    val formSmartDevice: String by lazy { localizedStrings.formSmartDevice.orEmpty() }
    val formSmartLinks: String by lazy { localizedStrings.formSmartLinks.orEmpty() }
    val formSmartReader: String by lazy { localizedStrings.formSmartReader.orEmpty() }
    val formSmartTapToPay: String by lazy { localizedStrings.formSmartTapToPay.orEmpty() }
    val formEnterPlaceholder: String by lazy { localizedStrings.formEnterPlaceholder.orEmpty() }
    val formMandatoryTitle: String by lazy { localizedStrings.formMandatoryTitle.orEmpty() }
    val launchRegister: String by lazy { localizedStrings.launchRegister.orEmpty() }
    val launchHaveAccount: String by lazy { localizedStrings.launchHaveAccount.orEmpty() }
    val cardReaderDisconnectTitle: String by lazy { localizedStrings.cardReaderDisconnectTitle.orEmpty() }
    val cardReaderDisconnectBody: String by lazy { localizedStrings.cardReaderDisconnectBody.orEmpty() }
    val cardReaderUnexpectedDisconnectTitle: String by lazy { localizedStrings.cardReaderUnexpectedDisconnectTitle.orEmpty() }
    val cardReaderUnexpectedDisconnectBody: String by lazy { localizedStrings.cardReaderUnexpectedDisconnectBody.orEmpty() }
    val cardReaderOfflineTitle: String by lazy { localizedStrings.cardReaderOfflineTitle.orEmpty() }
    val cardReaderOfflineBody: String by lazy { localizedStrings.cardReaderOfflineBody.orEmpty() }
    val tapToPayDisconnectTitle: String by lazy { localizedStrings.tapToPayDisconnectTitle.orEmpty() }
    val tapToPayDisconnectBody: String by lazy { localizedStrings.tapToPayDisconnectBody.orEmpty() }
    val cardReaderAddressConfirmationTitle: String by lazy { localizedStrings.cardReaderAddressConfirmationTitle.orEmpty() }
    val cardReaderUpdateTitle: String by lazy { localizedStrings.cardReaderUpdateTitle.orEmpty() }
    val cardReaderUpdateBody: String by lazy { localizedStrings.cardReaderUpdateBody.orEmpty() }
    val cardReaderUpdatePopupBody: String by lazy { localizedStrings.cardReaderUpdatePopupBody.orEmpty() }
    val cardReaderPostageTitle: String by lazy { localizedStrings.cardReaderPostageTitle.orEmpty() }
    val confirmAddressCtaTitle: String by lazy { localizedStrings.confirmAddressCtaTitle.orEmpty() }
    val confirmAddressCtaBody: String by lazy { localizedStrings.confirmAddressCtaBody.orEmpty() }
    val alertLogoutTitle: String by lazy { localizedStrings.alertLogoutTitle.orEmpty() }
    val alertLogoutBody: String by lazy { localizedStrings.alertLogoutBody.orEmpty() }
    val alertLogoutCtaPrimary: String by lazy { localizedStrings.alertLogoutCtaPrimary.orEmpty() }
    val alertLogoutCtaSecondary: String by lazy { localizedStrings.alertLogoutCtaSecondary.orEmpty() }
    /**
     * payoutStatusPaid, payoutStatusOnTheWay, payoutStatusCompleted, payoutStatusExpected and
     * payoutStatusFailed are five separate fields. Nothing here maps a status value to one of
     * them.
     */
    val payoutStatusPaid: String by lazy { localizedStrings.payoutStatusPaid.orEmpty() }
    val payoutStatusOnTheWay: String by lazy { localizedStrings.payoutStatusOnTheWay.orEmpty() }
    val payoutBalance: String by lazy { localizedStrings.payoutBalance.orEmpty() }
    val payoutToBankTitle: String by lazy { localizedStrings.payoutToBankTitle.orEmpty() }
    val payoutBreakdownTitle: String by lazy { localizedStrings.payoutBreakdownTitle.orEmpty() }
    val payoutStatusCompleted: String by lazy { localizedStrings.payoutStatusCompleted.orEmpty() }
    val payoutStatusExpected: String by lazy { localizedStrings.payoutStatusExpected.orEmpty() }
    val payoutStatusFailed: String by lazy { localizedStrings.payoutStatusFailed.orEmpty() }
    val payoutInTransitMessage: String by lazy { localizedStrings.payoutInTransitMessage.orEmpty() }
    /**
     * The line entries in this group (lineSentDate to lineTotalPayout) are separate from the
     * larger line group further down, which starts at lineSummaryTitle. Both read localizedStrings
     * with orEmpty().
     */
    val lineSentDate: String by lazy { localizedStrings.lineSentDate.orEmpty() }
    val lineStatus: String by lazy { localizedStrings.lineStatus.orEmpty() }
    val linePayoutFee: String by lazy { localizedStrings.linePayoutFee.orEmpty() }
    val lineTotalPayout: String by lazy { localizedStrings.lineTotalPayout.orEmpty() }
    val infoTeamTitle: String by lazy { localizedStrings.infoTeamTitle.orEmpty() }
    val infoTeamBody: String by lazy { localizedStrings.infoTeamBody.orEmpty() }
    val infoSmartTipTitle: String by lazy { localizedStrings.infoSmartTipTitle.orEmpty() }
    val infoSmartTipBody: String by lazy { localizedStrings.infoSmartTipBody.orEmpty() }
    val infoKYCTitle: String by lazy { localizedStrings.infoKYCTitle.orEmpty() }
    val infoBankTitle: String by lazy { localizedStrings.infoBankTitle.orEmpty() }
    val infoReaderUpdateTitle: String by lazy { localizedStrings.infoReaderUpdateTitle.orEmpty() }
    val infoReaderUpdateCTA: String by lazy { localizedStrings.infoReaderUpdateCTA.orEmpty() }
    val infoOptionSetTitle: String by lazy { localizedStrings.infoOptionSetTitle.orEmpty() }
    val infoOptionSetBody: String by lazy { localizedStrings.infoOptionSetBody.orEmpty() }
    val infoProductsTitle: String by lazy { localizedStrings.infoProductsTitle.orEmpty() }
    val infoProductsBody: String by lazy { localizedStrings.infoProductsBody.orEmpty() }
    val infoProductsCTA: String by lazy { localizedStrings.infoProductsCTA.orEmpty() }
    val infoSmartSelectionBody: String by lazy { localizedStrings.infoSmartSelectionBody.orEmpty() }
    val infoCardWaitListRegisteredTitle: String by lazy { localizedStrings.infoCardWaitListRegisteredTitle.orEmpty() }
    val infoCardWaitListRegisteredBody: String by lazy { localizedStrings.infoCardWaitListRegisteredBody.orEmpty() }
    val infoProductTagsBody: String by lazy { localizedStrings.infoProductTagsBody.orEmpty() }
    val infoDocsRequiredTitle: String by lazy { localizedStrings.infoDocsRequiredTitle.orEmpty() }
    val infoDocsRequiredBody: String by lazy { localizedStrings.infoDocsRequiredBody.orEmpty() }
    val deviceRootedAlertTitle: String by lazy { localizedStrings.deviceRootedAlertTitle.orEmpty() }
    val deviceRootedAlertBody: String by lazy { localizedStrings.deviceRootedAlertBody.orEmpty() }
    val payoutTriggerSuccessTitle: String by lazy { localizedStrings.payoutTriggerSuccessTitle.orEmpty() }
    val payoutTriggerSuccessBody: String by lazy { localizedStrings.payoutTriggerSuccessBody.orEmpty() }
    val accountPayoutPaused: String by lazy { localizedStrings.accountPayoutPaused.orEmpty() }
    val bankAccount: String by lazy { localizedStrings.bankAccount.orEmpty() }
    val addBankAccountTitle: String by lazy { localizedStrings.addBankAccountTitle.orEmpty() }
    val externalAccountTitleDefault: String by lazy { localizedStrings.externalAccountTitleDefault.orEmpty() }
    val externalAccountOptionCTAPrimary: String by lazy { localizedStrings.externalAccountOptionCTAPrimary.orEmpty() }
    val externalAccountOptionCTASecondary: String by lazy { localizedStrings.externalAccountOptionCTASecondary.orEmpty() }
    val externalAccountTitleAvailable: String by lazy { localizedStrings.externalAccountTitleAvailable.orEmpty() }
    val connectViaOpenBankingTitle: String by lazy { localizedStrings.connectViaOpenBankingTitle.orEmpty() }
    val bankAddManuallyCTA: String by lazy { localizedStrings.bankAddManuallyCTA.orEmpty() }
    val bankAddAccountCTA: String by lazy { localizedStrings.bankAddAccountCTA.orEmpty() }
    /**
     * accountDeleteAlertTitle belongs to this bank-account alert run. profileDeleteAlertTitle and
     * merchantDeleteConfirmation further down are independent fields with their own null handling.
     */
    val accountDeleteAlertTitle: String by lazy { localizedStrings.accountDeleteAlertTitle.orEmpty() }
    val accountDeleteAlertBody: String by lazy { localizedStrings.accountDeleteAlertBody.orEmpty() }
    val accountDeleteAlertCTA: String by lazy { localizedStrings.accountDeleteAlertCTA.orEmpty() }
    val accountDefaultAlertTitle: String by lazy { localizedStrings.accountDefaultAlertTitle.orEmpty() }
    val accountDefaultAlertBody: String by lazy { localizedStrings.accountDefaultAlertBody.orEmpty() }
    val accountDefaultCardAlertBody: String by lazy { localizedStrings.accountDefaultCardAlertBody.orEmpty() }
    val accountDefaultNotInstantAlertBody: String by lazy { localizedStrings.accountDefaultNotInstantAlertBody.orEmpty() }
    val accountUpgradeNotInstantAlertTitle: String by lazy { localizedStrings.accountUpgradeNotInstantAlertTitle.orEmpty() }
    val accountUpgradeNotInstantAlertBody: String by lazy { localizedStrings.accountUpgradeNotInstantAlertBody.orEmpty() }
    val accountUpgradeNotInstantAlertPriCTA: String by lazy { localizedStrings.accountUpgradeNotInstantAlertPriCTA.orEmpty() }
    val accountUpgradeNotInstantAlertSecCTA: String by lazy { localizedStrings.accountUpgradeNotInstantAlertSecCTA.orEmpty() }
    val accountDefaultWarningAlertTitle: String by lazy { localizedStrings.accountDefaultWarningAlertTitle.orEmpty() }
    val accountDefaultWarningAlertBody: String by lazy { localizedStrings.accountDefaultWarningAlertBody.orEmpty() }
    val payoutSchedulingInfoTitle: String by lazy { localizedStrings.payoutSchedulingInfoTitle.orEmpty() }
    val payoutSchedulingInfoBody: String by lazy { localizedStrings.payoutSchedulingInfoBody.orEmpty() }
    val openBankingInfoTitle: String by lazy { localizedStrings.openBankingInfoTitle.orEmpty() }
    val openBankingInfoBody: String by lazy { localizedStrings.openBankingInfoBody.orEmpty() }
    val openBankingUnavailableTitle: String by lazy { localizedStrings.openBankingUnavailableTitle.orEmpty() }
    val openBankingUnavailableBody: String by lazy { localizedStrings.openBankingUnavailableBody.orEmpty() }
    val addAccountUSTitle: String by lazy { localizedStrings.addAccountUSTitle.orEmpty() }
    val addAccountSelectorBank: String by lazy { localizedStrings.addAccountSelectorBank.orEmpty() }
    val addAccountSelectorCard: String by lazy { localizedStrings.addAccountSelectorCard.orEmpty() }
    val instantSupportedTooltipTitle: String by lazy { localizedStrings.instantSupportedTooltipTitle.orEmpty() }
    val instantSupportedTooltipSubtitle: String by lazy { localizedStrings.instantSupportedTooltipSubtitle.orEmpty() }
    val instantSupportedTooltipBody: String by lazy { localizedStrings.instantSupportedTooltipBody.orEmpty() }
    val instantSupportedTooltipCTA: String by lazy { localizedStrings.instantSupportedTooltipCTA.orEmpty() }
    val nonInstantSupportedAccounts: String by lazy { localizedStrings.nonInstantSupportedAccounts.orEmpty() }
    val bankAccountsHelperTitle: String by lazy { localizedStrings.bankAccountsHelperTitle.orEmpty() }
    val bankAccountsHelperMessage: String by lazy { localizedStrings.bankAccountsHelperMessage.orEmpty() }
    val firstReaderTncTitle: String by lazy { localizedStrings.firstReaderTncTitle.orEmpty() }
    val firstReaderTnCHighlight: String by lazy { localizedStrings.firstReaderTnCHighlight.orEmpty() }
    val alreadyOrderedReaderTitle: String by lazy { localizedStrings.alreadyOrderedReaderTitle.orEmpty() }
    val alreadyOrderedReaderMessage: String by lazy { localizedStrings.alreadyOrderedReaderMessage.orEmpty() }
    val sendReceiptTitle: String by lazy { localizedStrings.sendReceiptTitle.orEmpty() }
    val sendReceiptBody: String by lazy { localizedStrings.sendReceiptBody.orEmpty() }
    val sendReceiptScreenCta: String by lazy { localizedStrings.sendReceiptScreenCta.orEmpty() }
    val receiptSentTitle: String by lazy { localizedStrings.receiptSentTitle.orEmpty() }
    val receiptSentBody: String by lazy { localizedStrings.receiptSentBody.orEmpty() }
    val ctaReceiptPrint: String by lazy { localizedStrings.ctaReceiptPrint.orEmpty() }
    val ctaReceiptEmail: String by lazy { localizedStrings.ctaReceiptEmail.orEmpty() }
    val ctaReceiptText: String by lazy { localizedStrings.ctaReceiptText.orEmpty() }
    val receiptCashPaymentTitle: String by lazy { localizedStrings.receiptCashPaymentTitle.orEmpty() }
    val receiptCardPaymentTitle: String by lazy { localizedStrings.receiptCardPaymentTitle.orEmpty() }
    /**
     * appVersion is text read from the DTO like every other entry. Nothing in this class derives
     * it from build information.
     */
    val appVersion: String by lazy { localizedStrings.appVersion.orEmpty() }
    val merchantsTitle: String by lazy { localizedStrings.merchantsTitle.orEmpty() }
    val merchantOptionSwitch: String by lazy { localizedStrings.merchantOptionSwitch.orEmpty() }
    val merchantOptionCancel: String by lazy { localizedStrings.merchantOptionCancel.orEmpty() }
    val merchantDeleteConfirmation: String by lazy { localizedStrings.merchantDeleteConfirmation.orEmpty() }
    val merchantDeleteCTA: String by lazy { localizedStrings.merchantDeleteCTA.orEmpty() }
    val merchantDeleteSuccessTitle: String by lazy { localizedStrings.merchantDeleteSuccessTitle.orEmpty() }
    val merchantDeleteSuccessBody: String by lazy { localizedStrings.merchantDeleteSuccessBody.orEmpty() }

    // Common Strings
    val ctaRetry: String by lazy { localizedStrings.ctaRetry ?: "" }
    /**
     * The cta group uses `?: ""` up to ctaContinue, then orEmpty() for ctaConfirm, `?: ""` again
     * for ctaPrintReceipt to ctaEdit, and orEmpty() from ctaNext on. The result for a null field
     * is "" in every case.
     */
    val ctaOK: String by lazy { localizedStrings.ctaOK ?: "" }
    val ctaCancel: String by lazy { localizedStrings.ctaCancel ?: "" }
    val ctaDelete: String by lazy { localizedStrings.ctaDelete ?: "" }
    val ctaSave: String by lazy { localizedStrings.ctaSave ?: "" }
    val ctaUpdate: String by lazy { localizedStrings.ctaUpdate ?: "" }
    val ctaDone: String by lazy { localizedStrings.ctaDone ?: "" }
    val ctaDoItLater: String by lazy { localizedStrings.ctaDoItLater ?: "" }
    val ctaYes: String by lazy { localizedStrings.ctaYes ?: "" }
    val ctaNo: String by lazy { localizedStrings.ctaNo ?: "" }
    val ctaContinue: String by lazy { localizedStrings.ctaContinue ?: "" }
    val ctaConfirm: String by lazy { localizedStrings.ctaConfirm.orEmpty() }
    val ctaPrintReceipt: String by lazy { localizedStrings.ctaPrintReceipt ?: "" }
    val ctaResend: String by lazy { localizedStrings.ctaResend ?: "" }
    val ctaEdit: String by lazy { localizedStrings.ctaEdit ?: "" }
    val ctaNext: String by lazy { localizedStrings.ctaNext.orEmpty() }
    val ctaAll: String by lazy { localizedStrings.ctaAll.orEmpty() }
    val ctaLater: String by lazy { localizedStrings.ctaLater.orEmpty() }
    val ctaSkip: String by lazy { localizedStrings.ctaSkip.orEmpty() }
    val ctaSetUpLater: String by lazy { localizedStrings.ctaSetUpLater.orEmpty() }
    val ctaBack: String by lazy { localizedStrings.ctaBack.orEmpty() }
    /**
     * These hint entries read fields distinct from the placeholder group further down
     * (placeholderAccountNumber, placeholderSortCode, placeholderHolderName). hintHolderName and
     * placeholderHolderName can therefore hold different texts.
     */
    val hintAccountName: String by lazy { localizedStrings.hintAccountName ?: "" }
    val hintAccountNumber: String by lazy { localizedStrings.hintAccountNumber ?: "" }
    val hintAccountType: String by lazy { localizedStrings.hintAccountType ?: "" }
    val hintSortCode: String by lazy { localizedStrings.hintSortCode ?: "" }
    val hintIBAN: String by lazy { localizedStrings.hintIBAN ?: "" }
    val hintHolderName: String by lazy { localizedStrings.hintHolderName ?: "" }
    /**
     * accountCompany and accountIndividual read DTO fields named CAaccountCompany and
     * CAaccountIndividual. The property names do not match the keys, so a search by property name
     * alone will not find them in the DTO.
     */
    val accountCompany: String by lazy { localizedStrings.CAaccountCompany.orEmpty() }
    val accountIndividual: String by lazy { localizedStrings.CAaccountIndividual.orEmpty() }

    /**
     * The debit card form group uses orEmpty() throughout. debitCardFormPersonalAccount and
     * debitCardFormBusinessAccount are split across lines for length only.
     */
    val debitCardFormNickname: String by lazy { localizedStrings.debitCardFormNickname.orEmpty() }
    val debitCardFormName: String by lazy { localizedStrings.debitCardFormName.orEmpty() }
    val debitCardFormNumber: String by lazy { localizedStrings.debitCardFormNumber.orEmpty() }
    val debitCardFormNumberError: String by lazy { localizedStrings.debitCardFormNumberError.orEmpty() }
    val debitCardFormExpiry: String by lazy { localizedStrings.debitCardFormExpiry.orEmpty() }
    val debitCardFormCvc: String by lazy { localizedStrings.debitCardFormCvc.orEmpty() }
    val debitCardFormAccountType: String by lazy { localizedStrings.debitCardFormAccountType.orEmpty() }
    val debitCardFormPersonalAccount: String by lazy {
        localizedStrings.debitCardFormPersonalAccount.orEmpty()
    }
    val debitCardFormBusinessAccount: String by lazy {
        localizedStrings.debitCardFormBusinessAccount.orEmpty()
    }

    /**
     * The profile group returns to `?: ""`. The multi-line entries below it, such as
     * profileDeleteAlertMessage, behave exactly like the one-line ones.
     */
    val editProfileTitle: String by lazy { localizedStrings.editProfileTitle ?: "" }
    val confirmEmailTitle: String by lazy { localizedStrings.confirmEmailTitle ?: "" }
    val confirmEmailBody: String by lazy { localizedStrings.confirmEmailBody ?: "" }
    val profileUpdateSuccessTitle: String by lazy { localizedStrings.profileUpdateSuccessTitle ?: "" }
    val profileUpdateSuccessBody: String by lazy { localizedStrings.profileUpdateSuccessBody ?: "" }
    val profileDeleteAlertTitle: String by lazy { localizedStrings.profileDeleteAlertTitle ?: "" }
    val profileDeleteAlertMessage: String by lazy {
        localizedStrings.profileDeleteAlertMessage ?: ""
    }
    val profileDeleteAlertPriCTA: String by lazy { localizedStrings.profileDeleteAlertPriCTA ?: "" }
    val profileDeleteAlertSecCTA: String by lazy { localizedStrings.profileDeleteAlertSecCTA ?: "" }
    val profileDeletedAlertTitle: String by lazy {
        localizedStrings.profileDeletedAlertTitle ?: ""
    }
    val profileDeletedAlertMessage: String by lazy {
        localizedStrings.profileDeletedAlertMessage ?: ""
    }
    /**
     * From missingReaderTitle onward, each property spans three lines, but the lazy block is still
     * a single orEmpty() expression on the DTO field.
     */
    val missingReaderTitle: String by lazy {
        localizedStrings.missingReaderTitle.orEmpty()
    }
    val missingReaderBody: String by lazy {
        localizedStrings.missingReaderBody.orEmpty()
    }
    val missingReaderCTA: String by lazy {
        localizedStrings.missingReaderCTA.orEmpty()
    }
    val awayTransactionsTitle: String by lazy {
        localizedStrings.awayTransactionsTitle.orEmpty()
    }
    val refundCompletedTitle: String by lazy {
        localizedStrings.refundCompletedTitle.orEmpty()
    }
    val refundCompletedBody: String by lazy {
        localizedStrings.refundCompletedBody.orEmpty()
    }

    /**
     * This line group reads a separate set of keys from the earlier lineSentDate group. lineTotal,
     * lineTotalDiscounts and lineTotalPayout are three distinct fields.
     */
    val lineSummaryTitle: String by lazy {
        localizedStrings.lineSummaryTitle.orEmpty()
    }
    val lineSubtotal: String by lazy {
        localizedStrings.lineSubtotal.orEmpty()
    }
    val lineDonation: String by lazy {
        localizedStrings.lineDonation.orEmpty()
    }
    val lineTipped: String by lazy {
        localizedStrings.lineTipped.orEmpty()
    }
    val lineFee: String by lazy { localizedStrings.lineFee.orEmpty() }
    val lineNet: String by lazy {  localizedStrings.lineNet.orEmpty()  }
    val lineTransactionAmount: String by lazy { localizedStrings.lineTransactionAmount.orEmpty()  }
    val lineCapitalPayback: String by lazy { localizedStrings.lineCapitalPayback.orEmpty()  }
    val lineCardType: String by lazy { localizedStrings.lineCardType.orEmpty()  }
    val lineCardCountry: String by lazy { localizedStrings.lineCardCountry.orEmpty()  }
    val lineLastFour: String by lazy { localizedStrings.lineLastFour.orEmpty()  }
    val lineRewardDiscount: String by lazy { localizedStrings.lineRewardDiscount.orEmpty()  }
    val lineLoyaltyDiscount: String by lazy { localizedStrings.lineLoyaltyDiscount.orEmpty()  }
    val lineMultipleDiscounts: String by lazy { localizedStrings.lineMultipleDiscounts.orEmpty()  }
    val lineTotalDiscounts: String by lazy { localizedStrings.lineTotalDiscounts.orEmpty()  }
    val lineTotal: String by lazy { localizedStrings.lineTotal.orEmpty()  }
    val linePnP: String by lazy { localizedStrings.linePnP.orEmpty()  }
    val lineCashAdvancePayment: String by lazy { localizedStrings.lineCashAdvancePayment.orEmpty()  }
    val lineCashAdvanceRepayment: String by lazy { localizedStrings.lineCashAdvanceRepayment.orEmpty()  }
    val lineCardReader: String by lazy { localizedStrings.lineCardReader.orEmpty()  }
    val linePaymentsReceived: String by lazy { localizedStrings.linePaymentsReceived.orEmpty()  }
    /**
     * lineInclusiveTag is a different field from inclusiveTag above. Changing one key in the
     * localisation JSON does not change the other.
     */
    val lineInclusiveTag: String by lazy { localizedStrings.lineInclusiveTag.orEmpty()  }
    val lineRefundsMade: String by lazy { localizedStrings.lineRefundsMade.orEmpty()  }
    val lineRemaining: String by lazy { localizedStrings.lineRemaining.orEmpty()  }
    val lineTaxes: String by lazy { localizedStrings.lineTaxes.orEmpty()  }
    val lineGrossProfit: String by lazy { localizedStrings.lineGrossProfit.orEmpty()  }
    val lineDiscounts: String by lazy { localizedStrings.lineDiscounts.orEmpty()  }
    val lineTips: String by lazy { localizedStrings.lineTips.orEmpty()  }
    val lineCostOfSales: String by lazy { localizedStrings.lineCostOfSales.orEmpty()  }
    val lineTipsReceived: String by lazy { localizedStrings.lineTipsReceived.orEmpty()  }
    val lineReaderBumper: String by lazy { localizedStrings.lineReaderBumper.orEmpty()  }

    val lineVAT: String by lazy { localizedStrings.lineVAT.orEmpty()  }
    val linePaymentPlan: String by lazy { localizedStrings.linePaymentPlan.orEmpty()  }

    val updateFailedTitle: String by lazy {
        localizedStrings.updateFailedTitle.orEmpty()
    }
    val updateFailedBody: String by lazy {
        localizedStrings.updateFailedBody.orEmpty()
    }
    val internetErrorTitle: String by lazy {
        localizedStrings.internetErrorTitle.orEmpty()
    }
    val internetErrorBody: String by lazy {
        localizedStrings.internetErrorBody.orEmpty()
    }
    val terminalBatteryTitle: String by lazy {
        localizedStrings.terminalBatteryTitle.orEmpty()
    }
    val terminalBatteryBody: String by lazy {
        localizedStrings.terminalBatteryBody.orEmpty()
    }

    val terminalErrorTitle: String by lazy {
        localizedStrings.terminalErrorTitle.orEmpty()
    }

    /**
     * emailMismatchError is the first text property with no fallback. The lazy block returns
     * exactly what the DTO field holds, and that value is cached on the first read.
     */
    val emailMismatchError: String by lazy {
        localizedStrings.emailMismatchError
    }

    /**
     * Back to orEmpty() after emailMismatchError. Every property from here through
     * tippingReceivedTitle substitutes "" for a null field.
     */
    val paymentUseDeviceTitle: String by lazy {
        localizedStrings.paymentUseDeviceTitle.orEmpty()
    }
    val paymentUseDeviceLongSubtitle: String by lazy {
        localizedStrings.paymentUseDeviceLongSubtitle.orEmpty()
    }

    val paymentRequestTitle: String by lazy {
        localizedStrings.paymentRequestTitle.orEmpty()
    }

    val paymentRequestLongSubtitle: String by lazy {
        localizedStrings.paymentRequestLongSubtitle.orEmpty()
    }

    val paymentReaderTitle: String by lazy {
        localizedStrings.paymentReaderTitle.orEmpty()
    }
    val paymentReaderConnected: String by lazy {
        localizedStrings.paymentReaderConnected.orEmpty()
    }
    val paymentReaderNotConnected: String by lazy {
        localizedStrings.paymentReaderNotConnected.orEmpty()
    }

    /**
     * paymentCashTitle, paymentCashSubtitle and paymentCashLongSubtitle are three separate fields.
     * The short and long variants are not derived from one another.
     */
    val paymentCashTitle: String by lazy {
        localizedStrings.paymentCashTitle.orEmpty()
    }
    val paymentCashSubtitle: String by lazy {
        localizedStrings.paymentCashSubtitle.orEmpty()
    }
    val paymentCashLongSubtitle: String by lazy {
        localizedStrings.paymentCashLongSubtitle.orEmpty()
    }
    val paymentTapToPayTitle: String by lazy {
        localizedStrings.paymentTapToPayTitle.orEmpty()
    }
    val paymentTapToPaySubtitle: String by lazy {
        localizedStrings.paymentTapToPaySubtitle.orEmpty()
    }
    val paymentTapToPayHighlight: String by lazy {
        localizedStrings.paymentTapToPayHighlight.orEmpty()
    }
    /**
     * The tipping alert entries (Title, Message, PriCTA, SecCTA) follow the same four-field
     * pattern as other alerts in this class. Each key is looked up on its own, and none is built
     * from another.
     */
    val paymentTippingTitle: String by lazy {
        localizedStrings.paymentTippingTitle.orEmpty()
    }
    val paymentTippingBody: String by lazy {
        localizedStrings.paymentTippingBody.orEmpty()
    }
    val paymentTippingOptionsTitle: String by lazy {
        localizedStrings.paymentTippingOptionsTitle.orEmpty()
    }
    val paymentTippingOptionsCharge: String by lazy {
        localizedStrings.paymentTippingOptionsCharge.orEmpty()
    }
    val paymentTippingAlertTitle: String by lazy {
        localizedStrings.paymentTippingAlertTitle.orEmpty()
    }
    val paymentTippingAlertMessage: String by lazy {
        localizedStrings.paymentTippingAlertMessage.orEmpty()
    }
    val paymentTippingAlertPriCTA: String by lazy {
        localizedStrings.paymentTippingAlertPriCTA.orEmpty()
    }
    val paymentTippingAlertSecCTA: String by lazy {
        localizedStrings.paymentTippingAlertSecCTA.orEmpty()
    }
    val readerOptions: String by lazy {
        localizedStrings.readerOptions.orEmpty()
    }
    val readerOrders: String by lazy {
        localizedStrings.readerOrders.orEmpty()
    }
    val readerMyDevices: String by lazy {
        localizedStrings.readerMyDevices.orEmpty()
    }
    val readerCTADisconnect: String by lazy {
        localizedStrings.readerCTADisconnect.orEmpty()
    }
    val readerCTAForget: String by lazy {
        localizedStrings.readerCTAForget.orEmpty()
    }
    val readerCTAConnect: String by lazy {
        localizedStrings.readerCTAConnect.orEmpty()
    }
    val readerCTATroubleShooting: String by lazy {
        localizedStrings.readerCTATroubleShooting.orEmpty()
    }
    val readerTimeoutTitle: String by lazy {
        localizedStrings.readerTimeoutTitle.orEmpty()
    }
    val readerTimeoutBody: String by lazy {
        localizedStrings.readerTimeoutBody.orEmpty()
    }
    val requestsCreate: String by lazy {
        localizedStrings.requestsCreate.orEmpty()
    }
    /**
     * The receipt setup group holds both current labels and the "Updated" confirmation texts.
     * receiptNameUpdatedTitle and receiptNameTitle are unrelated fields.
     */
    val receiptNameTitle: String by lazy {
        localizedStrings.receiptNameTitle.orEmpty()
    }
    val receiptVATTitle: String by lazy {
        localizedStrings.receiptVATTitle.orEmpty()
    }
    val receiptAddress: String by lazy {
        localizedStrings.receiptAddress.orEmpty()
    }
    val businessAddressTitle: String by lazy { localizedStrings.businessAddressTitle.orEmpty() }

    val receiptAddressBody: String by lazy { localizedStrings.receiptAddressBody.orEmpty() }
    val receiptSetupInfo: String by lazy { localizedStrings.receiptSetupInfo.orEmpty() }
    val receiptSetupName: String by lazy { localizedStrings.receiptSetupName.orEmpty() }
    val receiptSetupAddress: String by lazy { localizedStrings.receiptSetupAddress.orEmpty() }
    val receiptSetupSwitchSectionTitle: String by lazy { localizedStrings.receiptSetupSwitchSectionTitle.orEmpty() }
    val receiptSetupSwitchSectionAddress: String by lazy { localizedStrings.receiptSetupSwitchSectionAddress.orEmpty() }
    val receiptSetupSwitchSectionAutoPrint: String by lazy { localizedStrings.receiptSetupSwitchSectionAutoPrint.orEmpty() }
    val receiptSetupVAT: String by lazy { localizedStrings.receiptSetupVAT.orEmpty() }
    val receiptNameUpdatedTitle: String by lazy { localizedStrings.receiptNameUpdatedTitle.orEmpty() }
    val receiptNameUpdatedBody: String by lazy { localizedStrings.receiptNameUpdatedBody.orEmpty() }
    val receiptAddressUpdatedTitle: String by lazy { localizedStrings.receiptAddressUpdatedTitle.orEmpty() }
    val receiptAddressUpdatedBody: String by lazy {
        localizedStrings.receiptAddressUpdatedBody.orEmpty()
    }
    val receiptVatUpdatedTitle: String by lazy { localizedStrings.receiptVatUpdatedTitle.orEmpty() }
    val receiptVatUpdatedBody: String by lazy { localizedStrings.receiptVatUpdatedBody.orEmpty() }
    val receiptVatAddressUpdatedTitle: String by lazy { localizedStrings.receiptVatAddressUpdatedTitle.orEmpty() }
    val receiptVatAddressUpdatedBody: String by lazy { localizedStrings.receiptVatAddressUpdatedBody.orEmpty() }
    val receiptAddressDisabledInfoTitle: String by lazy { localizedStrings.receiptAddressDisabledInfoTitle.orEmpty() }
    val receiptAddressDisabledInfoBody: String by lazy {
        localizedStrings.receiptAddressDisabledInfoBody.orEmpty()
    }
    val receiptAddressDisabledTitle: String by lazy { localizedStrings.receiptAddressDisabledTitle.orEmpty() }
    val receiptAddressDisabledBody: String by lazy {
        localizedStrings.receiptAddressDisabledBody.orEmpty()
    }
    val acceptAmexString: String by lazy {
        localizedStrings.acceptAmexString.orEmpty()
    }

    val paymentSetupBody: String by lazy {
        localizedStrings.paymentSetupBody.orEmpty()
    }
    val paymentChangeAlertTitle: String by lazy {
        localizedStrings.paymentChangeAlertTitle.orEmpty()
    }
    val paymentChangeAcceptedBody: String by lazy {
        localizedStrings.paymentChangeAcceptedBody.orEmpty()
    }
    val paymentChangeNotAcceptedBody: String by lazy {
        localizedStrings.paymentChangeNotAcceptedBody.orEmpty()
    }
    val paymentReceivedTitle: String by lazy {
        localizedStrings.paymentReceivedTitle.orEmpty()
    }
    val paymentReceivedSubtitle: String by lazy {
        localizedStrings.paymentReceivedSubtitle.orEmpty()
    }
    val paymentProcessingTitle: String by lazy {
        localizedStrings.paymentProcessingTitle.orEmpty()
    }
    val paymentProcessingSubtitle: String by lazy {
        localizedStrings.paymentProcessingSubtitle.orEmpty()
    }
    val paymentEmailReceipt: String by lazy {
        localizedStrings.paymentEmailReceipt.orEmpty()
    }
    val paymentFailedTitle: String by lazy {
        localizedStrings.paymentFailedTitle.orEmpty()
    }
    val paymentNeedReceiptCTA: String by lazy {
        localizedStrings.paymentNeedReceiptCTA.orEmpty()
    }
    val paymentSuccessGetInstant: String by lazy {
        localizedStrings.paymentSuccessGetInstant.orEmpty()
    }
    val sendingToReaderTitle: String by lazy {
        localizedStrings.sendingToReaderTitle.orEmpty()
    }
    val sendingToReaderSubtitle: String by lazy {
        localizedStrings.sendingToReaderSubtitle.orEmpty()
    }
    val sentToReaderTitle: String by lazy {
        localizedStrings.sentToReaderTitle.orEmpty()
    }
    val sentToReaderBody: String by lazy {
        localizedStrings.sentToReaderBody.orEmpty()
    }
    val deviceReadyTitle: String by lazy {
        localizedStrings.deviceReadyTitle.orEmpty()
    }
    val deviceReadySubtitle: String by lazy {
        localizedStrings.deviceReadySubtitle.orEmpty()
    }
    val preparingTTPPaymentTitle: String by lazy {
        localizedStrings.preparingTTPPaymentTitle.orEmpty()
    }
    val preparingTTPPaymentSubtitle: String by lazy {
        localizedStrings.preparingTTPPaymentSubtitle.orEmpty()
    }
    val awaitingConfirmationTitle: String by lazy {
        localizedStrings.awaitingConfirmationTitle.orEmpty()
    }
    val scanQRCodeSubtitle: String by lazy {
        localizedStrings.scanQRCodeSubtitle.orEmpty()
    }
    val totalTaxTitle: String by lazy {
        localizedStrings.totalTaxTitle.orEmpty()
    }
    val noTaxAddedTitle: String by lazy {
        localizedStrings.noTaxAddedTitle.orEmpty()
    }
    val sharingLink: String by lazy {
        localizedStrings.sharingLink.orEmpty()
    }
    val terminalPendingShippingInfo: String by lazy {
        localizedStrings.terminalPendingShippingInfo.orEmpty()
    }
    val terminalTrackingNumber: String by lazy {
        localizedStrings.terminalTrackingNumber.orEmpty()
    }
    val terminalStatusInfoDate: String by lazy {
        localizedStrings.terminalStatusInfoDate.orEmpty()
    }
    val terminalStatusExpected: String by lazy {
        localizedStrings.terminalStatusExpected.orEmpty()
    }
    val terminalStatusDelivered: String by lazy {
        localizedStrings.terminalStatusDelivered.orEmpty()
    }
    val terminalStatusFailed: String by lazy {
        localizedStrings.terminalStatusFailed.orEmpty()
    }
    val terminalPendingShipmentTitle: String by lazy {
        localizedStrings.terminalPendingShipmentTitle.orEmpty()
    }
    val terminalPendingShipmentBody: String by lazy {
        localizedStrings.terminalPendingShipmentBody.orEmpty()
    }
    val terminalDeliveredSubtitle: String by lazy {
        localizedStrings.terminalDeliveredSubtitle.orEmpty()
    }
    val terminalDeliveredSubtitleHighlight: String by lazy {
        localizedStrings.terminalDeliveredSubtitleHighlight.orEmpty()
    }
    val linkResentTitle: String by lazy {
        localizedStrings.linkResentTitle.orEmpty()
    }
    val linkResentBody: String by lazy {
        localizedStrings.linkResentBody.orEmpty()
    }
    /**
     * The teamsV2 entries read keys whose names carry the V2 marker. Older team entries further
     * down, such as teamsNewMemberTitle, read their own fields, so both sets exist side by side on
     * the DTO.
     */
    val teamsV2CreatePinTitle: String by lazy {
        localizedStrings.teamsV2CreatePinTitle.orEmpty()
    }
    val teamsV2IntroBody: String by lazy {
        localizedStrings.teamsV2IntroBody.orEmpty()
    }
    val teamsV2IntroCtaPrimary: String by lazy {
        localizedStrings.teamsV2IntroCtaPrimary.orEmpty()
    }
    val teamsV2EditTitle: String by lazy {
        localizedStrings.teamsV2EditTitle.orEmpty()
    }

    val teamsV2EditTypeChangedTitle: String by lazy {
        localizedStrings.teamsV2EditTypeChangedTitle.orEmpty()
    }
    val teamsV2EditTypeChangedBody: String by lazy {
        localizedStrings.teamsV2EditTypeChangedBody.orEmpty()
    }
    val teamsV2EditMemberFrozenTitle: String by lazy {
        localizedStrings.teamsV2EditMemberFrozenTitle.orEmpty()
    }
    val teamsV2EditMemberFrozenBody: String by lazy {
        localizedStrings.teamsV2EditMemberFrozenBody.orEmpty()
    }
    val teamsV2EditInfoTitle: String by lazy {
        localizedStrings.teamsV2EditInfoTitle.orEmpty()
    }
    val teamsV2EditInfoBody: String by lazy {
        localizedStrings.teamsV2EditInfoBody.orEmpty()
    }
    val teamsV2EditTypePinNew: String by lazy {
        localizedStrings.teamsV2EditTypePinNew.orEmpty()
    }
    val teamsV2EditTypeStandardNew: String by lazy {
        localizedStrings.teamsV2EditTypeStandardNew.orEmpty()
    }
    val teamsV2MemberDeleteConfirmTitle: String by lazy {
        localizedStrings.teamsV2MemberDeleteConfirmTitle.orEmpty()
    }
    val teamsV2MemberDeleteConfirmBody: String by lazy {
        localizedStrings.teamsV2MemberDeleteConfirmBody.orEmpty()
    }
    val teamsV2MemberDeleteNow: String by lazy {
        localizedStrings.teamsV2MemberDeleteNow.orEmpty()
    }
    val teamsV2MemberDeletedTitle: String by lazy {
        localizedStrings.teamsV2MemberDeletedTitle.orEmpty()
    }
    val teamsV2MemberDeletedBody: String by lazy {
        localizedStrings.teamsV2MemberDeletedBody.orEmpty()
    }
    /**
     * Each permission option has a Title and a Body read from two separate fields. The eleven
     * option pairs from Admin to Freeze are all plain orEmpty() lookups.
     */
    val teamsV2EditOptionsAdminTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsAdminTitle.orEmpty()
    }
    val teamsV2EditOptionsAdminBody: String by lazy {
        localizedStrings.teamsV2EditOptionsAdminBody.orEmpty()
    }
    val teamsV2EditOptionsPaymentLinksTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsPaymentLinksTitle.orEmpty()
    }
    val teamsV2EditOptionsPaymentLinksBody: String by lazy {
        localizedStrings.teamsV2EditOptionsPaymentLinksBody.orEmpty()
    }
    val teamsV2EditOptionsPaymentSubscriptionTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsPaymentSubscriptionTitle.orEmpty()
    }
    val teamsV2EditOptionsPaymentSubscriptionBody: String by lazy {
        localizedStrings.teamsV2EditOptionsPaymentSubscriptionBody.orEmpty()
    }
    val teamsV2EditOptionsAllSubscriptionsTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsAllSubscriptionsTitle.orEmpty()
    }
    val teamsV2EditOptionsAllSubscriptionsBody: String by lazy {
        localizedStrings.teamsV2EditOptionsAllSubscriptionsBody.orEmpty()
    }
    val teamsV2EditOptionsManagePosProductTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsManagePosProductTitle.orEmpty()
    }
    val teamsV2EditOptionsManagePosProductBody: String by lazy {
        localizedStrings.teamsV2EditOptionsManagePosProductBody.orEmpty()
    }
    val teamsV2EditOptionsBalanceVisibilityTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsBalanceVisibilityTitle.orEmpty()
    }
    val teamsV2EditOptionsBalanceVisibilityBody: String by lazy {
        localizedStrings.teamsV2EditOptionsBalanceVisibilityBody.orEmpty()
    }
    val teamsV2EditOptionsAccessToReportsTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsAccessToReportsTitle.orEmpty()
    }
    val teamsV2EditOptionsAccessToReportsBody: String by lazy {
        localizedStrings.teamsV2EditOptionsAccessToReportsBody.orEmpty()
    }
    val teamsV2EditOptionsTaxWriteAccessTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsTaxWriteAccessTitle.orEmpty()
    }
    val teamsV2EditOptionsTaxWriteAccessBody: String by lazy {
        localizedStrings.teamsV2EditOptionsTaxWriteAccessBody.orEmpty()
    }
    val teamsV2EditOptionsAllPaymentLinksTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsAllPaymentLinksTitle.orEmpty()
    }
    val teamsV2EditOptionsAllPaymentLinksBody: String by lazy {
        localizedStrings.teamsV2EditOptionsAllPaymentLinksBody.orEmpty()
    }
    val teamsV2EditOptionsRefundsTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsRefundsTitle.orEmpty()
    }
    val teamsV2EditOptionsRefundsBody: String by lazy {
        localizedStrings.teamsV2EditOptionsRefundsBody.orEmpty()
    }
    val teamsV2EditOptionsAllTransactionsTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsAllTransactionsTitle.orEmpty()
    }
    val teamsV2EditOptionsAllTransactionsBody: String by lazy {
        localizedStrings.teamsV2EditOptionsAllTransactionsBody.orEmpty()
    }
    val teamsV2EditOptionsFreezeTitle: String by lazy {
        localizedStrings.teamsV2EditOptionsFreezeTitle.orEmpty()
    }
    val teamsV2EditOptionsFreezeBody: String by lazy {
        localizedStrings.teamsV2EditOptionsFreezeBody.orEmpty()
    }
    val teamsV2EditCtaSharePin: String by lazy {
        localizedStrings.teamsV2EditCtaSharePin.orEmpty()
    }
    val teamsV2EditCtaPasscode: String by lazy {
        localizedStrings.teamsV2EditCtaPasscode.orEmpty()
    }
    val teamsV2EditCtaDelete: String by lazy {
        localizedStrings.teamsV2EditCtaDelete.orEmpty()
    }
    val teamsV2ListInfoTitle: String by lazy {
        localizedStrings.teamsV2ListInfoTitle.orEmpty()
    }
    val teamsV2ListInfoBody: String by lazy {
        localizedStrings.teamsV2ListInfoBody.orEmpty()
    }
    val teamsV2ListSectionPasscodeMembers: String by lazy {
        localizedStrings.teamsV2ListSectionPasscodeMembers.orEmpty()
    }
    val teamsV2ListSectionStandardAccount: String by lazy {
        localizedStrings.teamsV2ListSectionStandardAccount.orEmpty()
    }
    val teamsV2ListSubtitleFrozenAccount: String by lazy {
        localizedStrings.teamsV2ListSubtitleFrozenAccount.orEmpty()
    }
    val teamsNewMemberTitle: String by lazy {
        localizedStrings.teamsNewMemberTitle.orEmpty()
    }
    val teamsAcceptInviteBody: String by lazy {
        localizedStrings.teamsAcceptInviteBody.orEmpty()
    }
    val teamsAcceptInviteFeatures: String by lazy {
        localizedStrings.teamsAcceptInviteFeatures.orEmpty()
    }
    val teamsAcceptInviteTerms: String by lazy {
        localizedStrings.teamsAcceptInviteTerms.orEmpty()
    }
    val teamsAcceptInviteTermsHighlight: String by lazy {
        localizedStrings.teamsAcceptInviteTermsHighlight.orEmpty()
    }
    val teamsWrongAccountTitle: String by lazy {
        localizedStrings.teamsWrongAccountTitle.orEmpty()
    }
    val teamsWrongAccountBody: String by lazy {
        localizedStrings.teamsWrongAccountBody.orEmpty()
    }
    val teamsTeamMember: String by lazy {
        localizedStrings.teamsTeamMember.orEmpty()
    }
    val teamsYourTeam: String by lazy {
        localizedStrings.teamsYourTeam.orEmpty()
    }
    val teamsSendInvite: String by lazy {
        localizedStrings.teamsSendInvite.orEmpty()
    }
    val teamsInviteMemberTitle: String by lazy {
        localizedStrings.teamsInviteMemberTitle.orEmpty()
    }
    val teamsSectionPermission: String by lazy {
        localizedStrings.teamsSectionPermission.orEmpty()
    }
    val teamsSectionAccess: String by lazy {
        localizedStrings.teamsSectionAccess.orEmpty()
    }
    val memberUpdatedTitle: String by lazy {
        localizedStrings.memberUpdatedTitle.orEmpty()
    }
    val memberUpdatedBody: String by lazy {
        localizedStrings.memberUpdatedBody.orEmpty()
    }
    val memberDeletedTitle: String by lazy {
        localizedStrings.memberDeletedTitle.orEmpty()
    }
    val memberDeletedBody: String by lazy {
        localizedStrings.memberDeletedBody.orEmpty()
    }
    val memberDeleteConfirmTitle: String by lazy {
        localizedStrings.memberDeleteConfirmTitle.orEmpty()
    }
    val memberDeleteConfirmBody: String by lazy {
        localizedStrings.memberDeleteConfirmBody.orEmpty()
    }
    val memberDeleteConfirmCTA: String by lazy {
        localizedStrings.memberDeleteConfirmCTA.orEmpty()
    }
    val permissionUpdatedTitle: String by lazy {
        localizedStrings.permissionUpdatedTitle.orEmpty()
    }
    val permissionUpdatedBody: String by lazy {
        localizedStrings.permissionUpdatedBody.orEmpty()
    }
    val inviteAcceptedTitle: String by lazy {
        localizedStrings.inviteAcceptedTitle.orEmpty()
    }
    val inviteAcceptedMessage: String by lazy {
        localizedStrings.inviteAcceptedMessage.orEmpty()
    }
    val memberAddedTitle: String by lazy {
        localizedStrings.memberAddedTitle.orEmpty()
    }
    val memberAddedMessage: String by lazy {
        localizedStrings.memberAddedMessage.orEmpty()
    }
    /**
     * timeoutMinuteTitle and timeoutMinutesTitle, and timeoutHourTitle and timeoutHoursTitle, are
     * separate fields. Choosing the singular or the plural form is not done in this class.
     */
    val timeoutSecondsTitle: String by lazy {
        localizedStrings.timeoutSecondsTitle.orEmpty()
    }
    val timeoutMinuteTitle: String by lazy {
        localizedStrings.timeoutMinuteTitle.orEmpty()
    }
    val timeoutMinutesTitle: String by lazy {
        localizedStrings.timeoutMinutesTitle.orEmpty()
    }
    val timeoutHourTitle: String by lazy {
        localizedStrings.timeoutHourTitle.orEmpty()
    }
    val timeoutHoursTitle: String by lazy {
        localizedStrings.timeoutHoursTitle.orEmpty()
    }
    val attemptsRemainingTitle: String by lazy {
        localizedStrings.attemptsRemainingTitle.orEmpty()
    }
    val enterProfilePinTitle: String by lazy {
        localizedStrings.enterProfilePinTitle.orEmpty()
    }
    val forgotProfilePinCTA: String by lazy {
        localizedStrings.forgotProfilePinCTA.orEmpty()
    }
    val forgotPinAlertTitle: String by lazy {
        localizedStrings.forgotPinAlertTitle.orEmpty()
    }
    val unlockTitle: String by lazy {
        localizedStrings.unlockTitle.orEmpty()
    }
    val forgotPinAlertMessage: String by lazy {
        localizedStrings.forgotPinAlertMessage.orEmpty()
    }
    val forgotPinAlertPriCTA: String by lazy {
        localizedStrings.forgotPinAlertPriCTA.orEmpty()
    }
    val forgotPinAlertSecCTA: String by lazy {
        localizedStrings.forgotPinAlertSecCTA.orEmpty()
    }
    val enterPasscode: String by lazy {
        localizedStrings.enterPasscode.orEmpty()
    }
    /**
     * The app security group is the largest single-feature run of orEmpty() lookups. It continues
     * through appSecurityReset2FAScreenReset2FAHelp, and no entry in it has a literal default.
     */
    val appSecurityTitle: String by lazy {
        localizedStrings.appSecurityTitle.orEmpty()
    }
    val appSecurityManageTeam: String by lazy {
        localizedStrings.appSecurityManageTeam.orEmpty()
    }
    val appSecurityUseBiometrics: String by lazy {
        localizedStrings.appSecurityUseBiometrics.orEmpty()
    }
    val appSecurityTimeoutPeriod: String by lazy {
        localizedStrings.appSecurityTimeoutPeriod.orEmpty()
    }
    val appSecurityTimeoutAppOpen: String by lazy {
        localizedStrings.appSecurityTimeoutAppOpen.orEmpty()
    }
    val appSecurityInactiveInfo: String by lazy {
        localizedStrings.appSecurityInactiveInfo.orEmpty()
    }
    val appSecurityInactiveTimeout: String by lazy {
        localizedStrings.appSecurityInactiveTimeout.orEmpty()
    }
    val appSecurityConfirmPasscode: String by lazy {
        localizedStrings.appSecurityConfirmPasscode.orEmpty()
    }
    val appSecurityPasscodeDoesNotMatch: String by lazy {
        localizedStrings.appSecurityPasscodeDoesNotMatch.orEmpty()
    }
    val appSecuritySetupSuccessfulTitle: String by lazy {
        localizedStrings.appSecuritySetupSuccessfulTitle.orEmpty()
    }
    val appSecuritySetupSuccessfulBody: String by lazy {
        localizedStrings.appSecuritySetupSuccessfulBody.orEmpty()
    }
    val appSecuritySetupSuccessfulCta: String by lazy {
        localizedStrings.appSecuritySetupSuccessfulCta.orEmpty()
    }
    val appSecurityRequiredTitle: String by lazy {
        localizedStrings.appSecurityRequiredTitle.orEmpty()
    }
    val appSecurityRequiredBody: String by lazy {
        localizedStrings.appSecurityRequiredBody.orEmpty()
    }
    val appSecurityRequired2FABody: String by lazy {
        localizedStrings.appSecurityRequired2FABody.orEmpty()
    }
    val appSecuritySetupPasscode: String by lazy {
        localizedStrings.appSecuritySetupPasscode.orEmpty()
    }
    val appSecuritySetup2FA: String by lazy {
        localizedStrings.appSecuritySetup2FA.orEmpty()
    }
    val appSecuritySetupNotNow: String by lazy {
        localizedStrings.appSecuritySetupNotNow.orEmpty()
    }
    val appSecurityUsePasscode: String by lazy {
        localizedStrings.appSecurityUsePasscode.orEmpty()
    }
    val appSecurityUnlockWithFingerPrint: String by lazy {
        localizedStrings.appSecurityUnlockWithFingerPrint.orEmpty()
    }
    val appSecurityAllowWithFingerPrint: String by lazy {
        localizedStrings.appSecurityAllowWithFingerPrint.orEmpty()
    }
    val appSecurityUpdateSuccessfulTitle: String by lazy {
        localizedStrings.appSecurityUpdateSuccessfulTitle.orEmpty()
    }
    val appSecurityScreenInfoTitle: String by lazy {
        localizedStrings.appSecurityScreenInfoTitle.orEmpty()
    }
    val appSecurityScreenInfoSubtitle: String by lazy {
        localizedStrings.appSecurityScreenInfoSubtitle.orEmpty()
    }
    val appSecurityScreenBody: String by lazy {
        localizedStrings.appSecurityScreenBody.orEmpty()
    }
    val appSecurityScreenHighlightsTwoFactor: String by lazy {
        localizedStrings.appSecurityScreenHighlightsTwoFactor.orEmpty()
    }
    val appSecurityScreenHighlightsPasscode: String by lazy {
        localizedStrings.appSecurityScreenHighlightsPasscode.orEmpty()
    }
    val appSecurityScreenHighlightsStaySecure: String by lazy {
        localizedStrings.appSecurityScreenHighlightsStaySecure.orEmpty()
    }
    val appSecurityScreenDone: String by lazy {
        localizedStrings.appSecurityScreenDone.orEmpty()
    }
    val appSecurityScreenStepOneTitle: String by lazy {
        localizedStrings.appSecurityScreenStepOneTitle.orEmpty()
    }
    val appSecurityScreenStepOneBody: String by lazy {
        localizedStrings.appSecurityScreenStepOneBody.orEmpty()
    }
    val appSecurityScreenStepTwoTitle: String by lazy {
        localizedStrings.appSecurityScreenStepTwoTitle.orEmpty()
    }
    val appSecurityScreenStepTwoBody: String by lazy {
        localizedStrings.appSecurityScreenStepTwoBody.orEmpty()
    }
    val appSecurityTwoFAScreenTitle: String by lazy {
        localizedStrings.appSecurityTwoFAScreenTitle.orEmpty()
    }
    val appSecurityTwoFAScreenInfoText: String by lazy {
        localizedStrings.appSecurityTwoFAScreenInfoText.orEmpty()
    }
    val appSecurityTwoFAScreenMobileTitle: String by lazy {
        localizedStrings.appSecurityTwoFAScreenMobileTitle.orEmpty()
    }
    val appSecurityTwoFAScreenSentInfoText: String by lazy {
        localizedStrings.appSecurityTwoFAScreenSentInfoText.orEmpty()
    }
    val appSecurityTwoFAScreenResend: String by lazy {
        localizedStrings.appSecurityTwoFAScreenResend.orEmpty()
    }
    val appSecurityTwoFAScreenSentInfoTextWithNumber: String by lazy {
        localizedStrings.appSecurityTwoFAScreenSentInfoTextWithNumber.orEmpty()
    }
    val appSecurityTwoFAScreenAlertCodeSentTitle: String by lazy {
        localizedStrings.appSecurityTwoFAScreenAlertCodeSentTitle.orEmpty()
    }
    val appSecurityTwoFAScreenAlertCodeSentBody: String by lazy {
        localizedStrings.appSecurityTwoFAScreenAlertCodeSentBody.orEmpty()
    }
    val appSecurityTwoFAScreenNoAccess: String by lazy {
        localizedStrings.appSecurityTwoFAScreenNoAccess.orEmpty()
    }
    val appSecurityRecoveryScreenTitle: String by lazy {
        localizedStrings.appSecurityRecoveryScreenTitle.orEmpty()
    }
    val appSecurityRecoveryScreenInfoTitle: String by lazy {
        localizedStrings.appSecurityRecoveryScreenInfoTitle.orEmpty()
    }
    val appSecurityRecoveryScreenInfoSubtitle: String by lazy {
        localizedStrings.appSecurityRecoveryScreenInfoSubtitle.orEmpty()
    }
    val appSecurityRecoveryScreenInfoBody: String by lazy {
        localizedStrings.appSecurityRecoveryScreenInfoBody.orEmpty()
    }
    val appSecurityRecoveryScreenCopyCodes: String by lazy {
        localizedStrings.appSecurityRecoveryScreenCopyCodes.orEmpty()
    }
    val appSecurityRecoveryScreenStoredSafely: String by lazy {
        localizedStrings.appSecurityRecoveryScreenStoredSafely.orEmpty()
    }
    val appSecurityRecoveryScreenAlertTitle: String by lazy {
        localizedStrings.appSecurityRecoveryScreenAlertTitle.orEmpty()
    }
    val appSecurityRecoveryScreenAlertBody: String by lazy {
        localizedStrings.appSecurityRecoveryScreenAlertBody.orEmpty()
    }
    val appSecuritySetupPasscodeScreenTitle: String by lazy {
        localizedStrings.appSecuritySetupPasscodeScreenTitle.orEmpty()
    }
    val appSecuritySetupPasscodeScreenInfoTitle: String by lazy {
        localizedStrings.appSecuritySetupPasscodeScreenInfoTitle.orEmpty()
    }
    val appSecuritySetupPasscodeScreenInfoSubtitle: String by lazy {
        localizedStrings.appSecuritySetupPasscodeScreenInfoSubtitle.orEmpty()
    }
    val appSecuritySetupPasscodeScreenDropdownInfo: String by lazy {
        localizedStrings.appSecuritySetupPasscodeScreenDropdownInfo.orEmpty()
    }
    val appSecurityScreenChangePasscode: String by lazy {
        localizedStrings.appSecurityScreenChangePasscode.orEmpty()
    }
    val appSecurityScreenEnabled2FATitle: String by lazy {
        localizedStrings.appSecurityScreenEnabled2FATitle.orEmpty()
    }
    val appSecurityScreenEnabled2FABody: String by lazy {
        localizedStrings.appSecurityScreenEnabled2FABody.orEmpty()
    }
    val appSecurityScreenDisabled2FATitle: String by lazy {
        localizedStrings.appSecurityScreenDisabled2FATitle.orEmpty()
    }
    val appSecurityScreenDisabled2FABody: String by lazy {
        localizedStrings.appSecurityScreenDisabled2FABody.orEmpty()
    }
    val appSecurityScreen2FA: String by lazy {
        localizedStrings.appSecurityScreen2FA.orEmpty()
    }
    val appSecurityScreenUpdate: String by lazy {
        localizedStrings.appSecurityScreenUpdate.orEmpty()
    }
    val appSecurityScreenPasscodeSettingsUpdated: String by lazy {
        localizedStrings.appSecurityScreenPasscodeSettingsUpdated.orEmpty()
    }
    val appSecurityScreenPasscodeUpdated: String by lazy {
        localizedStrings.appSecurityScreenPasscodeUpdated.orEmpty()
    }
    val appSecurityReset2FAScreenReset2FA: String by lazy {
        localizedStrings.appSecurityReset2FAScreenReset2FA.orEmpty()
    }
    val appSecurityReset2FAScreenLostRecovery: String by lazy {
        localizedStrings.appSecurityReset2FAScreenLostRecovery.orEmpty()
    }
    val appSecurityReset2FAScreenNotSure2FATitle: String by lazy {
        localizedStrings.appSecurityReset2FAScreenNotSure2FATitle.orEmpty()
    }
    val appSecurityReset2FAScreenNotSure2FABody: String by lazy {
        localizedStrings.appSecurityReset2FAScreenNotSure2FABody.orEmpty()
    }
    val appSecurityReset2FAScreenNotSure2FABodyHighlight: String by lazy {
        localizedStrings.appSecurityReset2FAScreenNotSure2FABodyHighlight.orEmpty()
    }
    val appSecurityReset2FAScreenRecoveryCode: String by lazy {
        localizedStrings.appSecurityReset2FAScreenRecoveryCode.orEmpty()
    }
    val appSecurityReset2FAScreenReset2FAHelp: String by lazy {
        localizedStrings.appSecurityReset2FAScreenReset2FAHelp.orEmpty()
    }
    val reportingByDay: String by lazy {
        localizedStrings.reportingByDay.orEmpty()
    }
    val reportingByWeek: String by lazy {
        localizedStrings.reportingByWeek.orEmpty()
    }
    val reportingByMonth: String by lazy {
        localizedStrings.reportingByMonth.orEmpty()
    }
    val reportLinks: String by lazy {
        localizedStrings.reportLinks.orEmpty()
    }
    val reportStickers: String by lazy {
        localizedStrings.reportStickers.orEmpty()
    }
    val reportReaders: String by lazy {
        localizedStrings.reportReaders.orEmpty()
    }
    val reportCash: String by lazy {
        localizedStrings.reportCash.orEmpty()
    }
    /**
     * reportNumTransactionsSingle and reportNumTransactionsMultiple use orEmpty().
     * reportNumTransactions further down has no fallback. These are three different fields with
     * two different null behaviours.
     */
    val reportNumTransactionsSingle: String by lazy {
        localizedStrings.reportNumTransactionsSingle.orEmpty()
    }
    val reportNumTransactionsMultiple: String by lazy {
        localizedStrings.reportNumTransactionsMultiple.orEmpty()
    }
    val reportDownloadCTA: String by lazy {
        localizedStrings.reportDownloadCTA.orEmpty()
    }
    val reportTransactionsTitle: String by lazy {
        localizedStrings.reportTransactionsTitle.orEmpty()
    }

    val merchantAccessTitle: String by lazy {
        localizedStrings.merchantAccessTitle.orEmpty()
    }
    val merchantAccessBody: String by lazy {
        localizedStrings.merchantAccessBody.orEmpty()
    }
    val merchantAccessCTAPrimary: String by lazy {
        localizedStrings.merchantAccessCTAPrimary.orEmpty()
    }
    val merchantAccessCTASecondary: String by lazy {
        localizedStrings.merchantAccessCTASecondary.orEmpty()
    }

    val receiptBuilderTitle: String by lazy {
        localizedStrings.receiptBuilderTitle.orEmpty()
    }
    val receiptBuilderDate: String by lazy {
        localizedStrings.receiptBuilderDate.orEmpty()
    }
    val receiptBuilderTime: String by lazy {
        localizedStrings.receiptBuilderTime.orEmpty()
    }
    val receiptHeaderDescription: String by lazy {
        localizedStrings.receiptHeaderDescription.orEmpty()
    }
    val receiptHeaderTotal: String by lazy {
        localizedStrings.receiptHeaderTotal.orEmpty()
    }

    val receiptItemConfirmed: String by lazy {
        localizedStrings.receiptItemConfirmed.orEmpty()
    }
    val receiptItemDebited: String by lazy {
        localizedStrings.receiptItemDebited.orEmpty()
    }
    val receiptItemRefundInfo: String by lazy {
        localizedStrings.receiptItemRefundInfo.orEmpty()
    }
    val receiptItemEarned: String by lazy {
        localizedStrings.receiptItemEarned.orEmpty()
    }
    val receiptItemLink: String by lazy {
        localizedStrings.receiptItemLink.orEmpty()
    }
    val receiptItemSybeVex: String by lazy {
        localizedStrings.receiptItemSybeVex.orEmpty()
    }
    val receiptItemRetain: String by lazy {
        localizedStrings.receiptItemRetain.orEmpty()
    }
    val receiptItemThanks: String by lazy {
        localizedStrings.receiptItemThanks.orEmpty()
    }
    val receiptItemVerification: String by lazy {
        localizedStrings.receiptItemVerification.orEmpty()
    }
    val printerSupportTitle: String by lazy {
        localizedStrings.printerSupportTitle.orEmpty()
    }
    val printerSupportBody: String by lazy {
        localizedStrings.printerSupportBody.orEmpty()
    }
    val printerErrorBody: String by lazy {
        localizedStrings.printerErrorBody.orEmpty()
    }


    val printerErrorTitle: String by lazy {
        localizedStrings.printerErrorTitle.orEmpty()
    }
    val printerOfflineTitle: String by lazy {
        localizedStrings.printerOfflineTitle.orEmpty()
    }
    val printerOfflineBody: String by lazy {
        localizedStrings.printerOfflineBody.orEmpty()
    }
    val placeholderBankName: String by lazy {
        localizedStrings.placeholderBankName.orEmpty()
    }
    val placeholderAccountNumber: String by lazy {
        localizedStrings.placeholderAccountNumber.orEmpty()
    }
    val placeholderAccountNumberUS: String by lazy {
        localizedStrings.placeholderAccountNumberUS.orEmpty()
    }
    val placeholderSortCode: String by lazy {
        localizedStrings.placeholderSortCode.orEmpty()
    }
    val placeholderSortCodeUS: String by lazy {
        localizedStrings.placeholderSortCodeUS.orEmpty()
    }
    val placeholderHolderName: String by lazy {
        localizedStrings.placeholderHolderName.orEmpty()
    }
    /**
     * splashScreenThreeNewTitleHighLight1 and ...HighLight2 are two separate fields. The first two
     * splash screens have one HighLight field each.
     */
    val splashScreenOneNewTitleText: String by lazy {
        localizedStrings.splashScreenOneNewTitleText.orEmpty()
    }
    val splashScreenOneNewTitleHighLight: String by lazy {
        localizedStrings.splashScreenOneNewTitleHighLight.orEmpty()
    }
    val splashScreenOneNewBody: String by lazy {
        localizedStrings.splashScreenOneNewBody.orEmpty()
    }
    val splashScreenTwoNewTitleText: String by lazy {
        localizedStrings.splashScreenTwoNewTitleText.orEmpty()
    }
    val splashScreenTwoNewTitleHighLight: String by lazy {
        localizedStrings.splashScreenTwoNewTitleHighLight.orEmpty()
    }
    val splashScreenTwoNewBody: String by lazy {
        localizedStrings.splashScreenTwoNewBody.orEmpty()
    }
    val splashScreenThreeNewTitleText: String by lazy {
        localizedStrings.splashScreenThreeNewTitleText.orEmpty()
    }
    val splashScreenThreeNewTitleHighLight1: String by lazy {
        localizedStrings.splashScreenThreeNewTitleHighLight1.orEmpty()
    }
    val splashScreenThreeNewTitleHighLight2: String by lazy {
        localizedStrings.splashScreenThreeNewTitleHighLight2.orEmpty()
    }
    val splashScreenThreeNewBody: String by lazy {
        localizedStrings.splashScreenThreeNewBody.orEmpty()
    }
    val tippingDisabled: String by lazy {
        localizedStrings.tippingDisabled.orEmpty()
    }
    val tippingActionDisable: String by lazy {
        localizedStrings.tippingActionDisable.orEmpty()
    }
    val tippingTypeDefault: String by lazy {
        localizedStrings.tippingTypeDefault.orEmpty()
    }
    val tippingTypeFixed: String by lazy {
        localizedStrings.tippingTypeFixed.orEmpty()
    }
    val tippingTypeSmart: String by lazy {
        localizedStrings.tippingTypeSmart.orEmpty()
    }
    val tippingTypePercentages: String by lazy {
        localizedStrings.tippingTypePercentages.orEmpty()
    }
    val tippingSectionPercentage: String by lazy {
        localizedStrings.tippingSectionPercentage.orEmpty()
    }
    val tippingSectionAmounts: String by lazy {
        localizedStrings.tippingSectionAmounts.orEmpty()
    }
    val tippingSectionThreshold: String by lazy {
        localizedStrings.tippingSectionThreshold.orEmpty()
    }
    val tippingEnterAmount: String by lazy {
        localizedStrings.tippingEnterAmount.orEmpty()
    }
    val tippingOptionOne: String by lazy {
        localizedStrings.tippingOptionOne.orEmpty()
    }
    val tippingOptionTwo: String by lazy {
        localizedStrings.tippingOptionTwo.orEmpty()
    }
    val tippingOptionThree: String by lazy {
        localizedStrings.tippingOptionThree.orEmpty()
    }
    val tippingFixedThreshold: String by lazy {
        localizedStrings.tippingFixedThreshold.orEmpty()
    }
    val tippingUpdatedTitle: String by lazy {
        localizedStrings.tippingUpdatedTitle.orEmpty()
    }
    val tippingUpdatedBody: String by lazy {
        localizedStrings.tippingUpdatedBody.orEmpty()
    }
    val tippingDisabledBody: String by lazy {
        localizedStrings.tippingDisabledBody.orEmpty()
    }
    val tippingReceivedTitle: String by lazy {
        localizedStrings.tippingReceivedTitle.orEmpty()
    }
    /**
     * tippingSelectionTitleConfig, tapToPayTippingSelectionTitle and tapToPayTippingSelectionBody
     * have no fallback, unlike the orEmpty() tipping entries right above them. They return the DTO
     * value as is.
     */
    val tippingSelectionTitleConfig: String by lazy {
        localizedStrings.tippingSelectionTitleConfig
    }
    val tapToPayTippingSelectionTitle: String by lazy {
        localizedStrings.tapToPayTippingSelectionTitle
    }
    val tapToPayTippingSelectionBody: String by lazy {
        localizedStrings.tapToPayTippingSelectionBody
    }
    /**
     * orEmpty() resumes here and runs through productsDeleteCtaNegative.
     */
    val serverDownTitle: String by lazy {
        localizedStrings.serverDownTitle.orEmpty()
    }
    val serverDownBody: String by lazy {
        localizedStrings.serverDownBody.orEmpty()
    }
    /**
     * homeGreetingMorning, homeGreetingAfternoon and homeGreetingEvening are three fields. Nothing
     * here picks one by time of day.
     */
    val homeGreetingMorning: String by lazy {
        localizedStrings.homeGreetingMorning.orEmpty()
    }
    val homeGreetingAfternoon: String by lazy {
        localizedStrings.homeGreetingAfternoon.orEmpty()
    }
    val homeGreetingEvening: String by lazy {
        localizedStrings.homeGreetingEvening.orEmpty()
    }
    val homeTilePayments: String by lazy {
        localizedStrings.homeTilePayments.orEmpty()
    }
    val homeTileProducts: String by lazy {
        localizedStrings.homeTileProducts.orEmpty()
    }
    val homeTileLinks: String by lazy {
        localizedStrings.homeTileLinks.orEmpty()
    }
    val homeTileTeams: String by lazy {
        localizedStrings.homeTileTeams.orEmpty()
    }

    val homeTileYourDevices: String by lazy {
        localizedStrings.homeTileYourDevices.orEmpty()
    }
    val homeTileYourReports: String by lazy {
        localizedStrings.homeTileYourReports.orEmpty()
    }
    val homeTileSubscriptions: String by lazy {
        localizedStrings.homeTileSubscriptions.orEmpty()
    }
    val homeTileCards: String by lazy {
        localizedStrings.homeTileCards.orEmpty()
    }
    val homeSectionDash: String by lazy {
        localizedStrings.homeSectionDash.orEmpty()
    }
    val homeBalanceUpdatedAt: String by lazy {
        localizedStrings.homeBalanceUpdatedAt.orEmpty()
    }
    val homeBalanceCardAccountCTA: String by lazy {
        localizedStrings.homeBalanceCardAccountCTA.orEmpty()
    }

    val homeOfflineAlertTitle: String by lazy {
        localizedStrings.homeOfflineAlertTitle.orEmpty()
    }
    val homeOfflineAlertMessage: String by lazy {
        localizedStrings.homeOfflineAlertMessage.orEmpty()
    }
    val homeOfflinePillTitle: String by lazy {
        localizedStrings.homeOfflinePillTitle.orEmpty()
    }
    val homeOfflinePillMessage: String by lazy {
        localizedStrings.homeOfflinePillMessage.orEmpty()
    }
    val offlineTagTitle: String by lazy {
        localizedStrings.offlineTagTitle.orEmpty()
    }
    val referralsHelpInfo: String by lazy {
        localizedStrings.referralsHelpInfo.orEmpty()
    }
    val referralsHelpTileTitleOne: String by lazy {
        localizedStrings.referralsHelpTileTitleOne.orEmpty()
    }
    val referralsHelpTileBodyOne: String by lazy {
        localizedStrings.referralsHelpTileBodyOne.orEmpty()
    }
    val referralsHelpTileTitleTwo: String by lazy {
        localizedStrings.referralsHelpTileTitleTwo.orEmpty()
    }
    val referralsHelpTileBodyTwo: String by lazy {
        localizedStrings.referralsHelpTileBodyTwo.orEmpty()
    }
    val referralsHelpTileTitleThree: String by lazy {
        localizedStrings.referralsHelpTileTitleThree.orEmpty()
    }
    val referralsHelpTileBodyThree: String by lazy {
        localizedStrings.referralsHelpTileBodyThree.orEmpty()
    }
    val referralsSmallPrint: String by lazy {
        localizedStrings.referralsSmallPrint.orEmpty()
    }
    val referralStatusRegistered: String by lazy {
        localizedStrings.referralStatusRegistered.orEmpty()
    }
    val referralStatusCompleted: String by lazy {
        localizedStrings.referralStatusCompleted.orEmpty()
    }
    val referralStatusExpired: String by lazy {
        localizedStrings.referralStatusExpired.orEmpty()
    }
    val codeCopiedToClipboard: String by lazy {
        localizedStrings.codeCopiedToClipboard.orEmpty()
    }
    val codeCopiedTitle: String by lazy {
        localizedStrings.codeCopiedTitle.orEmpty()
    }
    val codeCopiedShareCta: String by lazy {
        localizedStrings.codeCopiedShareCta.orEmpty()
    }
    val referralCodeAppliedTitle: String by lazy {
        localizedStrings.referralCodeAppliedTitle.orEmpty()
    }
    val referralCodeAppliedBody: String by lazy {
        localizedStrings.referralCodeAppliedBody.orEmpty()
    }
    val rewardsDescFrom: String by lazy {
        localizedStrings.rewardsDescFrom.orEmpty()
    }
    val redeemTitle: String by lazy {
        localizedStrings.redeemTitle.orEmpty()
    }

    val ctaRedeemCode: String by lazy {
        localizedStrings.ctaRedeemCode.orEmpty()
    }
    val referralsRewardsTitle: String by lazy {
        localizedStrings.referralsRewardsTitle.orEmpty()
    }
    val referralsRewardsSubtitle: String by lazy {
        localizedStrings.referralsRewardsSubtitle.orEmpty()
    }

    val referralsRewardsInvitePillTitle: String by lazy {
        localizedStrings.referralsRewardsInvitePillTitle.orEmpty()
    }
    val referralsRewardsInvitePillBody: String by lazy {
        localizedStrings.referralsRewardsInvitePillBody.orEmpty()
    }
    val referralsRewardsInvitePillMessage: String by lazy {
        localizedStrings.referralsRewardsInvitePillMessage.orEmpty()
    }
    val referralsRewardsInvitePillInactiveMessage: String by lazy {
        localizedStrings.referralsRewardsInvitePillInactiveMessage.orEmpty()
    }
    val referralsRewardsInvitePillInactiveCta: String by lazy {
        localizedStrings.referralsRewardsInvitePillInactiveCta.orEmpty()
    }
    val referralsRewardsInvitePillActiveCta: String by lazy {
        localizedStrings.referralsRewardsInvitePillActiveCta.orEmpty()
    }
    /**
     * referralsInviteCta and referralsRedeemCta read fields distinct from ctaRedeemCode above, so
     * the same action can be labelled differently in different places.
     */
    val referralsInviteCta: String by lazy {
        localizedStrings.referralsInviteCta.orEmpty()
    }
    val referralsRedeemCta: String by lazy {
        localizedStrings.referralsRedeemCta.orEmpty()
    }
    val rewardReferralSectionTitle: String by lazy {
        localizedStrings.rewardReferralSectionTitle.orEmpty()
    }
    val rewardReferralItemBody: String by lazy {
        localizedStrings.rewardReferralItemBody.orEmpty()
    }
    val referredSectionTitle: String by lazy {
        localizedStrings.referredSectionTitle.orEmpty()
    }
    val referralsRewardsTitleRewardReceived: String by lazy {
        localizedStrings.referralsRewardsTitleRewardReceived.orEmpty()
    }
    val referralsRewardsSubtitleRewardReceived: String by lazy {
        localizedStrings.referralsRewardsSubtitleRewardReceived.orEmpty()
    }
    val codeRedeemedTitle: String by lazy {
        localizedStrings.codeRedeemedTitle.orEmpty()
    }
    val codeRedeemedBody: String by lazy {
        localizedStrings.codeRedeemedBody.orEmpty()
    }
    val rewardsOffersTitle: String by lazy {
        localizedStrings.rewardsOffersTitle.orEmpty()
    }
    val rewardsOffersIntroTitle: String by lazy {
        localizedStrings.rewardsOffersIntroTitle.orEmpty()
    }
    val rewardsOffersIntroBody: String by lazy {
        localizedStrings.rewardsOffersIntroBody.orEmpty()
    }
    val rewardsOffersIntroPrimary: String by lazy {
        localizedStrings.rewardsOffersIntroPrimary.orEmpty()
    }
    val rewardsOffersIntroSecondary: String by lazy {
        localizedStrings.rewardsOffersIntroSecondary.orEmpty()
    }
    val rewardsOffersSectionsOneTime: String by lazy {
        localizedStrings.rewardsOffersSectionsOneTime.orEmpty()
    }
    val rewardsOffersSectionsMore: String by lazy {
        localizedStrings.rewardsOffersSectionsMore.orEmpty()
    }
    val rewardsSeeMore: String by lazy {
        localizedStrings.rewardsSeeMore.orEmpty()
    }
    val rewardsOffersBottomSheetTitle: String by lazy {
        localizedStrings.rewardsOffersBottomSheetTitle.orEmpty()
    }
    val rewardsOffersBottomSheetBody: String by lazy {
        localizedStrings.rewardsOffersBottomSheetBody.orEmpty()
    }
    val rewardsOffersPillBody: String by lazy {
        localizedStrings.rewardsOffersPillBody.orEmpty()
    }
    val rewardsOffersPillBodyHighlight: String by lazy {
        localizedStrings.rewardsOffersPillBodyHighlight.orEmpty()
    }
    val rewardsOffersAlertsClaimedTitle: String by lazy {
        localizedStrings.rewardsOffersAlertsClaimedTitle.orEmpty()
    }
    val rewardsOffersAlertsClaimedBody: String by lazy {
        localizedStrings.rewardsOffersAlertsClaimedBody.orEmpty()
    }
    val rewardsOffersAffiliateSectionDetails: String by lazy {
        localizedStrings.rewardsOffersAffiliateSectionDetails.orEmpty()
    }
    val rewardsOffersAffiliateSectionTnC: String by lazy {
        localizedStrings.rewardsOffersAffiliateSectionTnC.orEmpty()
    }
    val rewardsOffersAffiliateItemSubtitle: String by lazy {
        localizedStrings.rewardsOffersAffiliateItemSubtitle.orEmpty()
    }
    val rewardsOffersVoucherItemSubtitle: String by lazy {
        localizedStrings.rewardsOffersVoucherItemSubtitle.orEmpty()
    }
    val rewardsOffersAffiliateSingleUseTitle: String by lazy {
        localizedStrings.rewardsOffersAffiliateSingleUseTitle.orEmpty()
    }
    val rewardsOffersAffiliateSingleUseBody: String by lazy {
        localizedStrings.rewardsOffersAffiliateSingleUseBody.orEmpty()
    }
    val rewardsOffersAffiliateDaysLeftTitle: String by lazy {
        localizedStrings.rewardsOffersAffiliateDaysLeftTitle.orEmpty()
    }
    val rewardsOffersAffiliateDaysLeftSubtitle: String by lazy {
        localizedStrings.rewardsOffersAffiliateDaysLeftSubtitle.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedTitle: String by lazy {
        localizedStrings.rewardsOffersAffiliateAlertProceedTitle.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedBody: String by lazy {
        localizedStrings.rewardsOffersAffiliateAlertProceedBody.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedCtaPrimary: String by lazy {
        localizedStrings.rewardsOffersAffiliateAlertProceedCtaPrimary.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedCtaSecondary: String by lazy {
        localizedStrings.rewardsOffersAffiliateAlertProceedCtaSecondary.orEmpty()
    }
    val rewardsOffersAffiliateAlertCompleteTitle: String by lazy {
        localizedStrings.rewardsOffersAffiliateAlertCompleteTitle.orEmpty()
    }
    val rewardsOffersAffiliateAlertCompleteBody: String by lazy {
        localizedStrings.rewardsOffersAffiliateAlertCompleteBody.orEmpty()
    }
    val rewardsOffersAffiliateAlertCompleteCta: String by lazy {
        localizedStrings.rewardsOffersAffiliateAlertCompleteCta.orEmpty()
    }

    val rewardsOffersGiftCardDetailInfoTitle: String by lazy {
        localizedStrings.rewardsOffersGiftCardDetailInfoTitle.orEmpty()
    }
    val rewardsOffersGiftCardDetailInfoBody: String by lazy {
        localizedStrings.rewardsOffersGiftCardDetailInfoBody.orEmpty()
    }
    val rewardsOffersGiftCardDetailInfoBodyHighlights: String by lazy {
        localizedStrings.rewardsOffersGiftCardDetailInfoBodyHighlights.orEmpty()
    }
    val rewardsOffersGiftCardSelectedVoucherTitle: String by lazy {
        localizedStrings.rewardsOffersGiftCardSelectedVoucherTitle.orEmpty()
    }
    val rewardsOffersGiftCardSelectedVoucherSubtitle: String by lazy {
        localizedStrings.rewardsOffersGiftCardSelectedVoucherSubtitle.orEmpty()
    }
    val rewardsOffersGiftCardUnselectedVoucherTitle: String by lazy {
        localizedStrings.rewardsOffersGiftCardUnselectedVoucherTitle.orEmpty()
    }
    val rewardsOffersGiftCardUnselectedVoucherSubtitle: String by lazy {
        localizedStrings.rewardsOffersGiftCardUnselectedVoucherSubtitle.orEmpty()
    }
    val rewardsOffersGiftCardCtaSelectAmount: String by lazy {
        localizedStrings.rewardsOffersGiftCardCtaSelectAmount.orEmpty()
    }
    val rewardsOffersGiftCardCtaPurchaseAmount: String by lazy {
        localizedStrings.rewardsOffersGiftCardCtaPurchaseAmount.orEmpty()
    }
    val rewardsOffersVoucherUseBy: String by lazy {
        localizedStrings.rewardsOffersVoucherUseBy.orEmpty()
    }
    val rewardsOffersPurchaseCompleteBody: String by lazy {
        localizedStrings.rewardsOffersPurchaseCompleteBody.orEmpty()
    }
    val rewardsOffersPurchaseCompleteCtaPrimary: String by lazy {
        localizedStrings.rewardsOffersPurchaseCompleteCtaPrimary.orEmpty()
    }
    val rewardsOffersPurchaseCompleteTitle: String by lazy {
        localizedStrings.rewardsOffersPurchaseCompleteTitle.orEmpty()
    }
    val rewardsOffersTransactionPillTitle: String by lazy {
        localizedStrings.rewardsOffersTransactionPillTitle.orEmpty()
    }
    val rewardsOffersTransactionPillBody: String by lazy {
        localizedStrings.rewardsOffersTransactionPillBody.orEmpty()
    }
    val rewardsOffersTransactionPillCta: String by lazy {
        localizedStrings.rewardsOffersTransactionPillCta.orEmpty()
    }
    val rewardsOffersNoActiveVouchers: String by lazy {
        localizedStrings.rewardsOffersNoActiveVouchers.orEmpty()
    }
    val rewardsOffersOnlineOnly: String by lazy {
        localizedStrings.rewardsOffersOnlineOnly.orEmpty()
    }
    val rewardsOffersOnlineAndInStore: String by lazy {
        localizedStrings.rewardsOffersOnlineAndInStore.orEmpty()
    }
    val rewardsOffersStoreOnly: String by lazy {
        localizedStrings.rewardsOffersStoreOnly.orEmpty()
    }
    val rewardsOffersExpiresTitle: String by lazy {
        localizedStrings.rewardsOffersExpiresTitle.orEmpty()
    }
    val vouchersTitle: String by lazy {
        localizedStrings.vouchersTitle.orEmpty()
    }
    val voucherPayWithBalanceCTA: String by lazy {
        localizedStrings.voucherPayWithBalanceCTA.orEmpty()
    }
    val voucherPartPayWithBalanceCTA: String by lazy {
        localizedStrings.voucherPartPayWithBalanceCTA.orEmpty()
    }
    val voucherYourBalanceTitle: String by lazy {
        localizedStrings.voucherYourBalanceTitle.orEmpty()
    }
    val voucherCompletePurchaseTitle: String by lazy {
        localizedStrings.voucherCompletePurchaseTitle.orEmpty()
    }
    val vouchersSectionActive: String by lazy {
        localizedStrings.vouchersSectionActive.orEmpty()
    }
    val vouchersSectionArchived: String by lazy {
        localizedStrings.vouchersSectionArchived.orEmpty()
    }
    val vouchersInfoMessage: String by lazy {
        localizedStrings.vouchersInfoMessage.orEmpty()
    }
    val voucherPurchaseTitle: String by lazy {
        localizedStrings.voucherPurchaseTitle.orEmpty()
    }
    val voucherPurchasePaidWithBalance: String by lazy {
        localizedStrings.voucherPurchasePaidWithBalance.orEmpty()
    }
    val voucherPurchasePaidWithCard: String by lazy {
        localizedStrings.voucherPurchasePaidWithCard.orEmpty()
    }
    val voucherPurchaseRemaining: String by lazy {
        localizedStrings.voucherPurchaseRemaining.orEmpty()
    }
    val voucherPurchaseCtaReport: String by lazy {
        localizedStrings.voucherPurchaseCtaReport.orEmpty()
    }
    val voucherPurchaseCtaUseVoucher: String by lazy {
        localizedStrings.voucherPurchaseCtaUseVoucher.orEmpty()
    }
    val voucherPurchaseFailed: String by lazy {
        localizedStrings.voucherPurchaseFailed.orEmpty()
    }
    val referralsDisabledTitle: String by lazy {
        localizedStrings.referralsDisabledTitle.orEmpty()
    }
    val referralsDisabledBody: String by lazy {
        localizedStrings.referralsDisabledBody.orEmpty()
    }
    val postagePayCTA: String by lazy {
        localizedStrings.postagePayCTA.orEmpty()
    }
    val postageCardInformation: String by lazy {
        localizedStrings.postageCardInformation.orEmpty()
    }
    val postageShippingInfo: String by lazy {
        localizedStrings.postageShippingInfo.orEmpty()
    }
    val postageAddressConfirmed: String by lazy {
        localizedStrings.postageAddressConfirmed.orEmpty()
    }
    val postageShippingOverviewTitle: String by lazy {
        localizedStrings.postageShippingOverviewTitle.orEmpty()
    }
    val postagePhysicalCardTitle: String by lazy {
        localizedStrings.postagePhysicalCardTitle.orEmpty()
    }
    val postagePaymentTotal: String by lazy {
        localizedStrings.postagePaymentTotal.orEmpty()
    }
    val postagePaymentLaterCTA: String by lazy {
        localizedStrings.postagePaymentLaterCTA.orEmpty()
    }
    val refundAlertTitle: String by lazy {
        localizedStrings.refundAlertTitle.orEmpty()
    }
    val refundAlertBody: String by lazy {
        localizedStrings.refundAlertBody.orEmpty()
    }
    val refundAlertCTA: String by lazy {
        localizedStrings.refundAlertCTA.orEmpty()
    }
    val productListTitle: String by lazy {
        localizedStrings.productListTitle.orEmpty()
    }
    val productNewTitle: String by lazy {
        localizedStrings.productNewTitle.orEmpty()
    }
    val productImageGallery: String by lazy {
        localizedStrings.productImageGallery.orEmpty()
    }
    val productImageDelete: String by lazy {
        localizedStrings.productImageDelete.orEmpty()
    }
    val productEditTitle: String by lazy {
        localizedStrings.productEditTitle.orEmpty()
    }
    val productEditHelper: String by lazy {
        localizedStrings.productEditHelper.orEmpty()
    }
    val productAddCategoryTitle: String by lazy {
        localizedStrings.productAddCategoryTitle.orEmpty()
    }
    val productEditCategoryTitle: String by lazy {
        localizedStrings.productEditCategoryTitle.orEmpty()
    }
    val productEditCategoryHelper: String by lazy {
        localizedStrings.productEditCategoryHelper.orEmpty()
    }
    val productAddTagsTitle: String by lazy {
        localizedStrings.productAddTagsTitle.orEmpty()
    }
    val productEditTagsPlaceholder: String by lazy {
        localizedStrings.productEditTagsPlaceholder.orEmpty()
    }
    val productEditTagsHelper: String by lazy {
        localizedStrings.productEditTagsHelper.orEmpty()
    }
    val productEditTagsCustomerDisplayNew: String by lazy {
        localizedStrings.productEditTagsCustomerDisplayNew.orEmpty()
    }
    val productEditTagsCustomerDisplayTitle: String by lazy {
        localizedStrings.productEditTagsCustomerDisplayTitle.orEmpty()
    }
    val productEditTagsCustomerDisplayBody: String by lazy {
        localizedStrings.productEditTagsCustomerDisplayBody.orEmpty()
    }
    val productEditTaxesTitle: String by lazy {
        localizedStrings.productEditTaxesTitle.orEmpty()
    }
    val productEditTaxesHelper: String by lazy {
        localizedStrings.productEditTaxesHelper.orEmpty()
    }
    val productVariationsTitle: String by lazy {
        localizedStrings.productVariationsTitle.orEmpty()
    }
    val productVariationsPlaceholder: String by lazy {
        localizedStrings.productVariationsPlaceholder.orEmpty()
    }
    val productVariationOptionsTitle: String by lazy {
        localizedStrings.productVariationOptionsTitle.orEmpty()
    }
    val productVariationOptionsPlaceholder: String by lazy {
        localizedStrings.productVariationOptionsPlaceholder.orEmpty()
    }
    val productStockLeft: String by lazy {
        localizedStrings.productStockLeft.orEmpty()
    }
    val categoriesListTitle: String by lazy {
        localizedStrings.categoriesListTitle.orEmpty()
    }
    val createCategoriesHelper: String by lazy {
        localizedStrings.createCategoriesHelper.orEmpty()
    }
    val categoriesCreateTitle: String by lazy {
        localizedStrings.categoriesCreateTitle.orEmpty()
    }
    val categoriesCreateCTA: String by lazy {
        localizedStrings.categoriesCreateCTA.orEmpty()
    }
    val categoriesCreateCompleteCtaTitle: String by lazy {
        localizedStrings.categoriesCreateCompleteCtaTitle.orEmpty()
    }
    val categoriesCreateCompleteCtaBody: String by lazy {
        localizedStrings.categoriesCreateCompleteCtaBody.orEmpty()
    }
    val categoriesCreateCompleteCtaPrimary: String by lazy {
        localizedStrings.categoriesCreateCompleteCtaPrimary.orEmpty()
    }
    val categoriesCreateCompleteCtaSecondary: String by lazy {
        localizedStrings.categoriesCreateCompleteCtaSecondary.orEmpty()
    }
    val productFiltersNoCategoriesSelected: String by lazy {
        localizedStrings.productFiltersNoCategoriesSelected.orEmpty()
    }
    val productFiltersNoTagsSelected: String by lazy {
        localizedStrings.productFiltersNoTagsSelected.orEmpty()
    }
    val categoriesDeleteCtaTitle: String by lazy {
        localizedStrings.categoriesDeleteCtaTitle.orEmpty()
    }
    val categoriesDeleteCtaBody: String by lazy {
        localizedStrings.categoriesDeleteCtaBody.orEmpty()
    }
    val productsTitle: String by lazy {
        localizedStrings.productsTitle.orEmpty()
    }
    val productsDeleteCtaTitle: String by lazy {
        localizedStrings.productsDeleteCtaTitle.orEmpty()
    }
    val productsDeleteCtaBody: String by lazy {
        localizedStrings.productsDeleteCtaBody.orEmpty()
    }
    val productsDeleteCtaNegative: String by lazy {
        localizedStrings.productsDeleteCtaNegative.orEmpty()
    }
    /**
     * productsDeleteCtaPositive has no fallback, although its neighbour productsDeleteCtaNegative
     * uses orEmpty(). The pair therefore differs when both fields are null: the negative label
     * gives "", and the positive one returns the raw field.
     */
    val productsDeleteCtaPositive: String by lazy {
        localizedStrings.productsDeleteCtaPositive
    }
    val productsAddColourTitle: String by lazy {
        localizedStrings.productsAddColourTitle.orEmpty()
    }
    val productsSelectColourTitle: String by lazy {
        localizedStrings.productsSelectColourTitle.orEmpty()
    }
    val productsEditColourTitle: String by lazy {
        localizedStrings.productsEditColourTitle.orEmpty()
    }
    val productsEditColourSubtitle: String by lazy {
        localizedStrings.productsEditColourSubtitle.orEmpty()
    }
    val productsEditColourSubtitleSuccess: String by lazy {
        localizedStrings.productsEditColourSubtitleSuccess.orEmpty()
    }
    val productsEditPricingWarningTitle: String by lazy {
        localizedStrings.productsEditPricingWarningTitle.orEmpty()
    }
    val productsEditPricingWarningBody: String by lazy {
        localizedStrings.productsEditPricingWarningBody.orEmpty()
    }
    val productsEditProductDeletedTitle: String by lazy {
        localizedStrings.productsEditProductDeletedTitle.orEmpty()
    }
    /**
     * productsEditProductDeletedTitle and ...TitlePlural, and productsEditProductDeletedBody and
     * ...MultipleBody, come in separate singular and multiple fields.
     */
    val productsEditProductDeletedTitlePlural: String by lazy {
        localizedStrings.productsEditProductDeletedTitlePlural.orEmpty()
    }
    val productsEditProductDeletedBody: String by lazy {
        localizedStrings.productsEditProductDeletedBody.orEmpty()
    }
    val productsEditProductDeletedMultipleBody: String by lazy {
        localizedStrings.productsEditProductDeletedMultipleBody.orEmpty()
    }
    val productsEditPriceAndStockWarningTitle: String by lazy {
        localizedStrings.productsEditPriceAndStockWarningTitle.orEmpty()
    }
    val productsEditPriceAndStockWarningBody: String by lazy {
        localizedStrings.productsEditPriceAndStockWarningBody.orEmpty()
    }
    val optionSetListTitle: String by lazy {
        localizedStrings.optionSetListTitle.orEmpty()
    }
    val optionSetListCreateNewCta: String by lazy {
        localizedStrings.optionSetListCreateNewCta.orEmpty()
    }
    val optionSetCreateTitle: String by lazy {
        localizedStrings.optionSetCreateTitle.orEmpty()
    }
    val optionSetCreateHelper: String by lazy {
        localizedStrings.optionSetCreateHelper.orEmpty()
    }
    val optionSetEmptyTitle: String by lazy {
        localizedStrings.optionSetEmptyTitle.orEmpty()
    }
    val optionSetEmptyPlaceholder: String by lazy {
        localizedStrings.optionSetEmptyPlaceholder.orEmpty()
    }
    val optionSetDeletedTitle: String by lazy {
        localizedStrings.optionSetDeletedTitle.orEmpty()
    }
    val optionSetDeletedBodyNew: String by lazy {
        localizedStrings.optionSetDeletedBodyNew.orEmpty()
    }
    val optionNumberLabel: String by lazy {
        localizedStrings.optionNumberLabel.orEmpty()
    }
    val variantsListTitle: String by lazy {
        localizedStrings.variantsListTitle.orEmpty()
    }
    val variantsListSalesInformation: String by lazy {
        localizedStrings.variantsListSalesInformation.orEmpty()
    }
    val variantsListNoStockInformation: String by lazy {
        localizedStrings.variantsListNoStockInformation.orEmpty()
    }
    val posSectionOptionsTitle: String by lazy {
        localizedStrings.posSectionOptionsTitle.orEmpty()
    }
    val posSectionSalesTitle: String by lazy {
        localizedStrings.posSectionSalesTitle.orEmpty()
    }
    val ctaCreateProduct: String by lazy {
        localizedStrings.ctaCreateProduct.orEmpty()
    }
    val posSearchTitle: String by lazy {
        localizedStrings.posSearchTitle.orEmpty()
    }
    val posNoResultsTitle: String by lazy {
        localizedStrings.posNoResultsTitle.orEmpty()
    }
    val productCtaImageOptionCatalogue: String by lazy {
        localizedStrings.productCtaImageOptionCatalogue.orEmpty()
    }
    val productCtaImageOptionLibrary: String by lazy {
        localizedStrings.productCtaImageOptionLibrary.orEmpty()
    }
    val productCtaImageOptionCamera: String by lazy {
        localizedStrings.productCtaImageOptionCamera.orEmpty()
    }
    /**
     * cameraPermissionDescription has no fallback; productEditVariantSectionTitle just after it
     * goes back to orEmpty().
     */
    val cameraPermissionDescription: String by lazy {
        localizedStrings.cameraPermissionDescription
    }
    val productEditVariantSectionTitle: String by lazy {
        localizedStrings.productEditVariantSectionTitle.orEmpty()
    }
    /**
     * productAddStockPriceCTA and the three productMultipleVariants entries return the DTO value
     * with no fallback. posFormNameTitle resumes orEmpty().
     */
    val productAddStockPriceCTA: String by lazy {
        localizedStrings.productAddStockPriceCTA
    }
    val productMultipleVariantsTitle: String by lazy {
        localizedStrings.productMultipleVariantsTitle
    }
    val productMultipleVariantsNoInfoTitle: String by lazy {
        localizedStrings.productMultipleVariantsNoInfoTitle
    }
    val productMultipleVariantsSomeInfoTitle: String by lazy {
        localizedStrings.productMultipleVariantsSomeInfoTitle
    }
    val posFormNameTitle: String by lazy {
        localizedStrings.posFormNameTitle.orEmpty()
    }
    val posFormDescriptionTitle: String by lazy {
        localizedStrings.posFormDescriptionTitle.orEmpty()
    }
    val posFormTaxesTitle: String by lazy {
        localizedStrings.posFormTaxesTitle.orEmpty()
    }
    val salesFormCostPriceTitle: String by lazy {
        localizedStrings.salesFormCostPriceTitle.orEmpty()
    }
    val salesFormSalesPriceTitle: String by lazy {
        localizedStrings.salesFormSalesPriceTitle.orEmpty()
    }
    val salesFormStockTitle: String by lazy {
        localizedStrings.salesFormStockTitle.orEmpty()
    }
    val salesFormSKUTitle: String by lazy {
        localizedStrings.salesFormSKUTitle.orEmpty()
    }
    val salesFormBarcodeTitle: String by lazy {
        localizedStrings.salesFormBarcodeTitle.orEmpty()
    }
    val salesFormAlreadySetTitle: String by lazy {
        localizedStrings.salesFormAlreadySetTitle.orEmpty()
    }
    val posFormSelectPlaceholder: String by lazy {
        localizedStrings.posFormSelectPlaceholder.orEmpty()
    }
    val posFormEnterPlaceholder: String by lazy {
        localizedStrings.posFormEnterPlaceholder.orEmpty()
    }
    val posAddCTA: String by lazy {
        localizedStrings.posAddCTA.orEmpty()
    }
    val posFormProductImagesTitle: String by lazy {
        localizedStrings.posFormProductImagesTitle.orEmpty()
    }
    val cartScreenTitle: String by lazy {
        localizedStrings.cartScreenTitle.orEmpty()
    }
    val cartChargeValueCTA: String by lazy {
        localizedStrings.cartChargeValueCTA.orEmpty()
    }
    val cartSplitCTA: String by lazy {
        localizedStrings.cartSplitCTA.orEmpty()
    }
    val cartCompleteSaleCTA: String by lazy {
        localizedStrings.cartCompleteSaleCTA.orEmpty()
    }
    val cartClearCTA: String by lazy {
        localizedStrings.cartClearCTA.orEmpty()
    }
    val cartCloseCTA: String by lazy {
        localizedStrings.cartCloseCTA.orEmpty()
    }
    val cartEmptyTitle: String by lazy {
        localizedStrings.cartEmptyTitle.orEmpty()
    }
    val cartEmptyBody: String by lazy {
        localizedStrings.cartEmptyBody.orEmpty()
    }
    val cartDeleteItemCTA: String by lazy {
        localizedStrings.cartDeleteItemCTA.orEmpty()
    }
    val cartItemQuantityTitle: String by lazy {
        localizedStrings.cartItemQuantityTitle.orEmpty()
    }
    val cartTotalPriceTitle: String by lazy {
        localizedStrings.cartTotalPriceTitle.orEmpty()
    }
    val cartDiscountPriceTitle: String by lazy {
        localizedStrings.cartDiscountPriceTitle.orEmpty()
    }
    val cartItemCommentTitle: String by lazy {
        localizedStrings.cartItemCommentTitle.orEmpty()
    }
    val cartPaymentSummaryTitle: String by lazy {
        localizedStrings.cartPaymentSummaryTitle.orEmpty()
    }
    val cartSummaryTitle: String by lazy {
        localizedStrings.cartSummaryTitle.orEmpty()
    }
    val cartItemsInfoTitle: String by lazy {
        localizedStrings.cartItemsInfoTitle.orEmpty()
    }
    val saleInfoTitle: String by lazy {
        localizedStrings.saleInfoTitle.orEmpty()
    }
    val cartDescItemTitle: String by lazy {
        localizedStrings.cartDescItemTitle.orEmpty()
    }
    val cartDescItemPlaceholder: String by lazy {
        localizedStrings.cartDescItemPlaceholder.orEmpty()
    }
    val cartDescItemAddCTA: String by lazy {
        localizedStrings.cartDescItemAddCTA.orEmpty()
    }
    val cartDescItemEditCTA: String by lazy {
        localizedStrings.cartDescItemEditCTA.orEmpty()
    }
    val cartDescItemInputTitle: String by lazy {
        localizedStrings.cartDescItemInputTitle.orEmpty()
    }
    val cartDiscountItemAddCTA: String by lazy {
        localizedStrings.cartDiscountItemAddCTA.orEmpty()
    }
    val cartDiscountItemEditCTA: String by lazy {
        localizedStrings.cartDiscountItemEditCTA.orEmpty()
    }
    val cartEditInfoBody: String by lazy {
        localizedStrings.cartEditInfoBody.orEmpty()
    }
    val cartItemCommentPlaceholder: String by lazy {
        localizedStrings.cartItemCommentPlaceholder.orEmpty()
    }
    val cartItemTaxesAppliedTitle: String by lazy {
        localizedStrings.cartItemTaxesAppliedTitle.orEmpty()
    }
    val cartItemTaxesAppliedBody: String by lazy {
        localizedStrings.cartItemTaxesAppliedBody.orEmpty()
    }
    /**
     * saleItemCountTitle and saleItemCountMultipleTitle are separate fields for the single and
     * multiple case.
     */
    val saleItemCountTitle: String by lazy {
        localizedStrings.saleItemCountTitle.orEmpty()
    }
    val saleItemCountMultipleTitle: String by lazy {
        localizedStrings.saleItemCountMultipleTitle.orEmpty()
    }
    val saleStatusClosedTitle: String by lazy {
        localizedStrings.saleStatusClosedTitle.orEmpty()
    }
    val saleStatusOpenTitle: String by lazy {
        localizedStrings.saleStatusOpenTitle.orEmpty()
    }
    val saleReOpenCTA: String by lazy {
        localizedStrings.saleReOpenCTA.orEmpty()
    }
    val cartDeleteAlertTitle: String by lazy {
        localizedStrings.cartDeleteAlertTitle.orEmpty()
    }
    val cartDeleteAlertBody: String by lazy {
        localizedStrings.cartDeleteAlertBody.orEmpty()
    }
    val cartDeleteAlertDeleteCTA: String by lazy {
        localizedStrings.cartDeleteAlertDeleteCTA.orEmpty()
    }
    val cartDeleteAlertCloseCTA: String by lazy {
        localizedStrings.cartDeleteAlertCloseCTA.orEmpty()
    }
    val cartPaidAlertTitle: String by lazy {
        localizedStrings.cartPaidAlertTitle.orEmpty()
    }
    val cartPaidAlertBody: String by lazy {
        localizedStrings.cartPaidAlertBody.orEmpty()
    }
    val itemRemoveAlertTitle: String by lazy {
        localizedStrings.itemRemoveAlertTitle.orEmpty()
    }
    val itemRemoveAlertBody: String by lazy {
        localizedStrings.itemRemoveAlertBody.orEmpty()
    }
    val itemRemoveAlertCTA: String by lazy {
        localizedStrings.itemRemoveAlertCTA.orEmpty()
    }
    val productUpdatedAlertTitle: String by lazy {
        localizedStrings.productUpdatedAlertTitle.orEmpty()
    }
    val productUpdatedAlertBody: String by lazy {
        localizedStrings.productUpdatedAlertBody.orEmpty()
    }
    val deleteProductAlertTitle: String by lazy {
        localizedStrings.deleteProductAlertTitle.orEmpty()
    }
    val deleteProductAlertBody: String by lazy {
        localizedStrings.deleteProductAlertBody.orEmpty()
    }
    val deleteProductAlertCTA: String by lazy {
        localizedStrings.deleteProductAlertCTA.orEmpty()
    }
    val deleteOptionSetAlertTitle: String by lazy {
        localizedStrings.deleteOptionSetAlertTitle.orEmpty()
    }
    val deleteOptionSetAlertBody: String by lazy {
        localizedStrings.deleteOptionSetAlertBody.orEmpty()
    }
    /**
     * deleteTagAlertBodyNew has no fallback, while deleteTagAlertTitle and deleteTagAlertCTA
     * further down use orEmpty(). The three parts of that alert therefore handle nulls
     * differently.
     */
    val deleteTagAlertBodyNew: String by lazy {
        localizedStrings.deleteTagAlertBodyNew
    }
    val deleteOptionSetAlertCTA: String by lazy {
        localizedStrings.deleteOptionSetAlertCTA.orEmpty()
    }
    val reopenAlertTitle: String by lazy {
        localizedStrings.reopenAlertTitle.orEmpty()
    }
    val reopenAlertBody: String by lazy {
        localizedStrings.reopenAlertBody.orEmpty()
    }
    val deleteCategoryAlertTitle: String by lazy {
        localizedStrings.deleteCategoryAlertTitle.orEmpty()
    }
    val deleteCategoryAlertBody: String by lazy {
        localizedStrings.deleteCategoryAlertBody.orEmpty()
    }
    val deleteCategoryAlertCTA: String by lazy {
        localizedStrings.deleteCategoryAlertCTA.orEmpty()
    }
    val transferSaleInfoAlertTitle: String by lazy {
        localizedStrings.transferSaleInfoAlertTitle.orEmpty()
    }
    val transferSaleInfoAlertBody: String by lazy {
        localizedStrings.transferSaleInfoAlertBody.orEmpty()
    }
    val discountErrorAlertTitle: String by lazy {
        localizedStrings.discountErrorAlertTitle.orEmpty()
    }
    val discountErrorAlertBody: String by lazy {
        localizedStrings.discountErrorAlertBody.orEmpty()
    }
    val nameRequiredAlertTitle: String by lazy {
        localizedStrings.nameRequiredAlertTitle.orEmpty()
    }
    val nameRequiredAlertBody: String by lazy {
        localizedStrings.nameRequiredAlertBody.orEmpty()
    }
    val singleTagAlertBody: String by lazy {
        localizedStrings.singleTagAlertBody.orEmpty()
    }
    val singleTagAlertCTA: String by lazy {
        localizedStrings.singleTagAlertCTA.orEmpty()
    }
    val multipleTagsAlertTitle: String by lazy {
        localizedStrings.multipleTagsAlertTitle.orEmpty()
    }
    val multipleTagsAlertBody: String by lazy {
        localizedStrings.multipleTagsAlertBody.orEmpty()
    }
    val deleteTagAlertTitle: String by lazy {
        localizedStrings.deleteTagAlertTitle.orEmpty()
    }
    val deleteTagAlertCTA: String by lazy {
        localizedStrings.deleteTagAlertCTA.orEmpty()
    }
    val shopDownloadFailedAlertTitle: String by lazy {
        localizedStrings.shopDownloadFailedAlertTitle.orEmpty()
    }
    val shopDownloadFailedAlertBody: String by lazy {
        localizedStrings.shopDownloadFailedAlertBody.orEmpty()
    }
    val shopDownloadFailedAlertCTA: String by lazy {
        localizedStrings.shopDownloadFailedAlertCTA.orEmpty()
    }
    val shopOfflinePillTitle: String by lazy {
        localizedStrings.shopOfflinePillTitle.orEmpty()
    }
    val shopOfflinePillMessage: String by lazy {
        localizedStrings.shopOfflinePillMessage.orEmpty()
    }
    val ctaViewSummaryForPeriod: String by lazy {
        localizedStrings.ctaViewSummaryForPeriod.orEmpty()
    }
    val viewActivity: String by lazy {
        localizedStrings.viewActivity.orEmpty()
    }
    val ctaViewSalesForPeriod: String by lazy {
        localizedStrings.ctaViewSalesForPeriod.orEmpty()
    }
    /**
     * reportItemSingleSale and reportItemMultipleSales are separate singular and plural fields,
     * like the count pairs earlier.
     */
    val reportItemSingleSale: String by lazy {
        localizedStrings.reportItemSingleSale.orEmpty()
    }
    val reportItemMultipleSales: String by lazy {
        localizedStrings.reportItemMultipleSales.orEmpty()
    }
    val newCollectionDefaultName: String by lazy {
        localizedStrings.newCollectionDefaultName.orEmpty()
    }
    val newCollectionTitle: String by lazy {
        localizedStrings.newCollectionTitle.orEmpty()
    }
    val newCollectionFormNameTitle: String by lazy {
        localizedStrings.newCollectionFormNameTitle.orEmpty()
    }
    val deleteCollectionAlertTitle: String by lazy {
        localizedStrings.deleteCollectionAlertTitle.orEmpty()
    }
    val deleteCollectionAlertBody: String by lazy {
        localizedStrings.deleteCollectionAlertBody.orEmpty()
    }
    val deleteCollectionAlertCTA: String by lazy {
        localizedStrings.deleteCollectionAlertCTA.orEmpty()
    }
    val collectionDeletedAlertTitle: String by lazy {
        localizedStrings.collectionDeletedAlertTitle.orEmpty()
    }
    val collectionDeletedAlertBody: String by lazy {
        localizedStrings.collectionDeletedAlertBody.orEmpty()
    }
    val filterClearTitle: String by lazy {
        localizedStrings.filterClearTitle.orEmpty()
    }
    val ctaSmartReader: String by lazy {
        localizedStrings.ctaSmartReader.orEmpty()
    }
    val ctaSmartDevice: String by lazy {
        localizedStrings.ctaSmartDevice.orEmpty()
    }
    val ctaSmartLinks: String by lazy {
        localizedStrings.ctaSmartLinks.orEmpty()
    }
    val ctaSmartStickers: String by lazy {
        localizedStrings.ctaSmartStickers.orEmpty()
    }
    val ctaSmartOther: String by lazy {
        localizedStrings.ctaSmartOther.orEmpty()
    }
    val stopUsingAlertTitle: String by lazy {
        localizedStrings.stopUsingAlertTitle.orEmpty()
    }
    val stopUsingAlertBody: String by lazy {
        localizedStrings.stopUsingAlertBody.orEmpty()
    }
    val stopUsingCTAPrimary: String by lazy {
        localizedStrings.stopUsingCTAPrimary.orEmpty()
    }
    val stopUsingCTASecondary: String by lazy {
        localizedStrings.stopUsingCTASecondary.orEmpty()
    }
    val tapToPayTitle: String by lazy {
        localizedStrings.tapToPayTitle.orEmpty()
    }
    val tapToPaySubtitle: String by lazy {
        localizedStrings.tapToPaySubtitle.orEmpty()
    }
    val nfcDisabledAlertTitle: String by lazy {
        localizedStrings.nfcDisabledAlertTitle.orEmpty()
    }
    val nfcDisabledAlertMessage: String by lazy {
        localizedStrings.nfcDisabledAlertMessage.orEmpty()
    }
    val nfcDisabledAlertPriCTA: String by lazy {
        localizedStrings.nfcDisabledAlertPriCTA.orEmpty()
    }
    val nfcDisabledAlertSecCTA: String by lazy {
        localizedStrings.nfcDisabledAlertSecCTA.orEmpty()
    }
    val tapToPayConnectedErrorTitle: String by lazy {
        localizedStrings.tapToPayConnectedErrorTitle.orEmpty()
    }
    val tapToPayConnectedErrorMessage: String by lazy {
        localizedStrings.tapToPayConnectedErrorMessage.orEmpty()
    }
    val tapToPayConnectedErrorPriCTA: String by lazy {
        localizedStrings.tapToPayConnectedErrorPriCTA.orEmpty()
    }
    val connectReaderTitle: String by lazy {
        localizedStrings.connectReaderTitle.orEmpty()
    }
    val connectReaderBody: String by lazy {
        localizedStrings.connectReaderBody.orEmpty()
    }
    val connectReaderCTA: String by lazy {
        localizedStrings.connectReaderCTA.orEmpty()
    }
    val ctaAddProductToFolder: String by lazy {
        localizedStrings.ctaAddProductToFolder.orEmpty()
    }
    val ctaRemoveFromFolder: String by lazy {
        localizedStrings.ctaRemoveFromFolder.orEmpty()
    }
    val ctaRemoveFromCollection: String by lazy {
        localizedStrings.ctaRemoveFromCollection.orEmpty()
    }
    val folderRenameTitle: String by lazy {
        localizedStrings.folderRenameTitle.orEmpty()
    }
    val folderDeleteTitle: String by lazy {
        localizedStrings.folderDeleteTitle.orEmpty()
    }
    val folderEditTitle: String by lazy {
        localizedStrings.folderEditTitle.orEmpty()
    }
    val folderCreateTitle: String by lazy {
        localizedStrings.folderCreateTitle.orEmpty()
    }
    val folderDeleteAlertTitle: String by lazy {
        localizedStrings.folderDeleteAlertTitle.orEmpty()
    }
    val folderDeleteAlertBody: String by lazy {
        localizedStrings.folderDeleteAlertBody.orEmpty()
    }
    val folderDeleteAlertCTA: String by lazy {
        localizedStrings.folderDeleteAlertCTA.orEmpty()
    }
    val headerAddToGridCTAPrimary: String by lazy {
        localizedStrings.headerAddToGridCTAPrimary.orEmpty()
    }
    val headerAddToGridCTASecondary: String by lazy {
        localizedStrings.headerAddToGridCTASecondary.orEmpty()
    }
    val gridMenuYourGrid: String by lazy {
        localizedStrings.gridMenuYourGrid.orEmpty()
    }
    val gridMenuFilterAToZ: String by lazy {
        localizedStrings.gridMenuFilterAToZ.orEmpty()
    }
    val gridMenuAddNewProduct: String by lazy {
        localizedStrings.gridMenuAddNewProduct.orEmpty()
    }
    val gridMenuListProducts: String by lazy {
        localizedStrings.gridMenuListProducts.orEmpty()
    }
    val gridMenuEditGridName: String by lazy {
        localizedStrings.gridMenuEditGridName.orEmpty()
    }
    val gridMenuAddProductToGrid: String by lazy {
        localizedStrings.gridMenuAddProductToGrid.orEmpty()
    }
    val gridMenuRearrangeGrids: String by lazy {
        localizedStrings.gridMenuRearrangeGrids.orEmpty()
    }
    val cartIconNewCart: String by lazy {
        localizedStrings.cartIconNewCart.orEmpty()
    }
    val cartIconAvailableCarts: String by lazy {
        localizedStrings.cartIconAvailableCarts.orEmpty()
    }
    val gridIntroTitle: String by lazy {
        localizedStrings.gridIntroTitle.orEmpty()
    }
    val gridIntroMessage: String by lazy {
        localizedStrings.gridIntroMessage.orEmpty()
    }
    val headerEditCollectionName: String by lazy {
        localizedStrings.headerEditCollectionName.orEmpty()
    }
    val headerArrangeCollections: String by lazy {
        localizedStrings.headerArrangeCollections.orEmpty()
    }
    val headerDeleteCollectionName: String by lazy {
        localizedStrings.headerDeleteCollectionName.orEmpty()
    }
    val headerAddToGridTitle: String by lazy {
        localizedStrings.headerAddToGridTitle.orEmpty()
    }
    val headerNewGridTitle: String by lazy {
        localizedStrings.headerNewGridTitle.orEmpty()
    }
    val connectIntegration: String by lazy {
        localizedStrings.connectIntegration.orEmpty()
    }
    val connectedIntegration: String by lazy {
        localizedStrings.connectedIntegration.orEmpty()
    }
    /**
     * From mobileNumberDescription on, most properties return the DTO value with no fallback. The
     * exceptions further down are reportingSubtitle, the run from subsStatusActive through
     * cardPinDisplayForHighlight, the first five tags entries, and savingsUpsellBody, all of which
     * call orEmpty().
     */
    val mobileNumberDescription: String by lazy {
        localizedStrings.mobileNumberDescription
    }
    val allActivityTitle: String by lazy {
        localizedStrings.allActivityTitle
    }
    val recentTransactionsTitle: String by lazy {
        localizedStrings.recentTransactionsTitle
    }
    val allActivityTypePayouts: String by lazy {
        localizedStrings.allActivityTypePayouts
    }
    val allActivityTypeRepayment: String by lazy {
        localizedStrings.allActivityTypeRepayment
    }
    val allActivityTypeRefund: String by lazy {
        localizedStrings.allActivityTypeRefund
    }
    val allActivityTypeIncome: String by lazy {
        localizedStrings.allActivityTypeIncome
    }
    val allActivityTypeCardSpend: String by lazy {
        localizedStrings.allActivityTypeCardSpend
    }
    val allActivityFormatPaymentTime: String by lazy {
        localizedStrings.allActivityFormatPaymentTime
    }
    val allActivityFormatRepaymentTime: String by lazy {
        localizedStrings.allActivityFormatRepaymentTime
    }
    val allActivityFormatAuthorizationTime: String by lazy {
        localizedStrings.allActivityFormatAuthorizationTime
    }
    val allActivityFormatRefundTime: String by lazy {
        localizedStrings.allActivityFormatRefundTime
    }
    val allActivityFormatFailedTime: String by lazy {
        localizedStrings.allActivityFormatFailedTime
    }
    val allActivityDownloadStatement: String by lazy {
        localizedStrings.allActivityDownloadStatement
    }
    val allActivityExpenseManagement: String by lazy {
        localizedStrings.allActivityExpenseManagement
    }
    val recentPayoutsTitle: String by lazy {
        localizedStrings.recentPayoutsTitle
    }
    val recentSalesTitle: String by lazy {
        localizedStrings.recentSalesTitle
    }
    /**
     * ctaSeeAll, homeAnnouncementsSeeAll and cashAdvanceDetailsSeeAll are three distinct fields
     * with no shared source.
     */
    val ctaSeeAll: String by lazy {
        localizedStrings.ctaSeeAll
    }
    val reportingTitle: String by lazy {
        localizedStrings.reportingTitle
    }
    /**
     * reportingSubtitle alone in this stretch uses orEmpty(). Its neighbours reportingTitle and
     * withdrawalHistoryTitle have no fallback.
     */
    val reportingSubtitle: String by lazy {
        localizedStrings.reportingSubtitle.orEmpty()
    }
    val withdrawalHistoryTitle: String by lazy {
        localizedStrings.withdrawalHistoryTitle
    }
    val withdrawalHistorySubtitle: String by lazy {
        localizedStrings.withdrawalHistorySubtitle
    }
    val reportingAlertTitle: String by lazy {
        localizedStrings.reportingAlertTitle
    }
    val reportingAlertBody: String by lazy {
        localizedStrings.reportingAlertBody
    }
    val withdrawalTitle: String by lazy {
        localizedStrings.withdrawalTitle
    }
    val withdrawalSubtitle: String by lazy {
        localizedStrings.withdrawalSubtitle
    }
    val withdrawalAlertTitle: String by lazy {
        localizedStrings.withdrawalAlertTitle
    }
    val withdrawalAlertBody: String by lazy {
        localizedStrings.withdrawalAlertBody
    }
    val noTransactionsTitle: String by lazy {
        localizedStrings.noTransactionsTitle
    }
    val noTransactionsBody: String by lazy {
        localizedStrings.noTransactionsBody
    }
    val noTransactionsCTA: String by lazy {
        localizedStrings.noTransactionsCTA
    }
    val activityOfflinePillTitle: String by lazy {
        localizedStrings.activityOfflinePillTitle
    }
    val activityOfflinePillMessage: String by lazy {
        localizedStrings.activityOfflinePillMessage
    }
    val homeShowBalance: String by lazy {
        localizedStrings.homeShowBalance
    }
    val homeHideBalance: String by lazy {
        localizedStrings.homeHideBalance
    }
    val homeUpgradeAccount: String by lazy {
        localizedStrings.homeUpgradeAccount
    }
    val homeUpgrade: String by lazy {
        localizedStrings.homeUpgrade
    }
    val homePausePayouts: String by lazy {
        localizedStrings.homePausePayouts
    }
    val homeResumePayouts: String by lazy {
        localizedStrings.homeResumePayouts
    }
    val homeRemoveTile: String by lazy {
        localizedStrings.homeRemoveTile
    }
    val blockScreenTitle: String by lazy {
        localizedStrings.blockScreenTitle
    }
    /**
     * ctaFAQ has no fallback, unlike dashFaq above. faqSections and faqScreenTitle just below read
     * yet other fields.
     */
    val ctaFAQ: String by lazy {
        localizedStrings.ctaFAQ
    }
    val chooserCamera: String by lazy {
        localizedStrings.chooserCamera
    }
    val chooserPhotos: String by lazy {
        localizedStrings.chooserPhotos
    }
    val chooserFiles: String by lazy {
        localizedStrings.chooserFiles
    }
    val blockedFeatureAlerts: String by lazy {
        localizedStrings.blockedFeatureAlerts
    }
    val blockScreenMemberTitle: String by lazy {
        localizedStrings.blockScreenMemberTitle
    }
    val blockScreenMemberSubtitle: String by lazy {
        localizedStrings.blockScreenMemberSubtitle
    }
    val blockScreenMemberBody: String by lazy {
        localizedStrings.blockScreenMemberBody
    }
    /**
     * blockScreenAdditionalInfoTitle, Subtitle, Body and Cta read DTO fields named
     * blockScreenInfoTitle, blockScreenInfoSubtitle, blockScreenInfoBody and blockScreenInfoCta.
     * The property names do not match the keys.
     */
    val blockScreenAdditionalInfoTitle: String by lazy {
        localizedStrings.blockScreenInfoTitle
    }
    val blockScreenAdditionalInfoSubtitle: String by lazy {
        localizedStrings.blockScreenInfoSubtitle
    }
    val blockScreenAdditionalInfoBody: String by lazy {
        localizedStrings.blockScreenInfoBody
    }
    val blockScreenAdditionalInfoCta: String by lazy {
        localizedStrings.blockScreenInfoCta
    }
    val blockScreenAccountSuspendedTitle: String by lazy {
        localizedStrings.blockScreenAccountSuspendedTitle
    }
    val blockScreenAccountSuspendedSubtitle: String by lazy {
        localizedStrings.blockScreenAccountSuspendedSubtitle
    }
    val blockScreenAccountSuspendedBody: String by lazy {
        localizedStrings.blockScreenAccountSuspendedBody
    }
    val blockScreenReviewProcess: String by lazy {
        localizedStrings.blockScreenReviewProcess
    }
    val blockScreenReviewEmail: String by lazy {
        localizedStrings.blockScreenReviewEmail
    }

    val faqSections: String by lazy {
        localizedStrings.faqSections
    }
    val faqScreenTitle: String by lazy {
        localizedStrings.faqScreenTitle
    }
    val orderSubmittedTitle: String by lazy {
        localizedStrings.orderSubmittedTitle
    }
    val orderSubmittedBody: String by lazy {
        localizedStrings.orderSubmittedBody
    }
    val notFreeReaderTitle: String by lazy {
        localizedStrings.notFreeReaderTitle
    }
    val notFreeReaderBody: String by lazy {
        localizedStrings.notFreeReaderBody
    }
    val notFreeReaderPriCTA: String by lazy {
        localizedStrings.notFreeReaderPriCTA
    }
    val notFreeReaderSecCTA: String by lazy {
        localizedStrings.notFreeReaderSecCTA
    }
    val notFreeReaderBodyHighlight: String by lazy {
        localizedStrings.notFreeReaderBodyHighlight
    }
    val includeBumperBody: String by lazy {
        localizedStrings.includeBumperBody
    }
    val includeBumperBodyHighlight: String by lazy {
        localizedStrings.includeBumperBodyHighlight
    }
    val deviceUpdating: String by lazy {
        localizedStrings.deviceUpdating
    }
    val deviceFinalisingProgress: String by lazy {
        localizedStrings.deviceFinalisingProgress
    }
    val compulsoryUpdateTitle: String by lazy {
        localizedStrings.compulsoryUpdateTitle
    }
    val compulsoryUpdateBody: String by lazy {
        localizedStrings.compulsoryUpdateBody
    }
    val deviceTamperedBody: String by lazy {
        localizedStrings.deviceTamperedBody
    }
    val attemptingReconnectionBody: String by lazy {
        localizedStrings.attemptingReconnectionBody
    }
    val locationRequiredBody: String by lazy {
        localizedStrings.locationRequiredBody
    }
    val bluetoothRequiredBody: String by lazy {
        localizedStrings.bluetoothRequiredBody
    }
    val deviceUnsupportedTitle: String by lazy {
        localizedStrings.deviceUnsupportedTitle
    }
    val deviceUnsupportedBody: String by lazy {
        localizedStrings.deviceUnsupportedBody
    }
    val bluetoothPermissionBody: String by lazy {
        localizedStrings.bluetoothPermissionBody
    }
    val locationPermissionBody: String by lazy {
        localizedStrings.locationPermissionBody
    }
    val insertCardTitle: String by lazy {
        localizedStrings.insertCardTitle
    }
    val insertCardBody: String by lazy {
        // The closing brace shares the line with the expression; the lazy block is the same single
        // field read as elsewhere.
        localizedStrings.insertCardBody    }

    /**
     * Device names such as deviceNameWisePad3 and deviceNameStripeM2 come from the DTO rather than
     * being fixed in code, so a localisation file can change them.
     */
    val deviceNameWisePad3: String by lazy {
        localizedStrings.deviceNameWisePad3
    }
    val deviceNameStripeM2: String by lazy {
        localizedStrings.deviceNameStripeM2
    }
    val deviceNameNotSupported: String by lazy {
        localizedStrings.deviceNameNotSupported
    }
    val otherConnectionsSubtitle: String by lazy {
        localizedStrings.otherConnectionsSubtitle
    }
    val s700ConnectionTitle: String by lazy {
        localizedStrings.s700ConnectionTitle
    }
    val s700ConnectionSubtitle: String by lazy {
        localizedStrings.s700ConnectionSubtitle
    }
    val purchaseEquipmentTitle: String by lazy {
        localizedStrings.purchaseEquipmentTitle
    }
    val purchaseEquipmentSubtitle: String by lazy {
        localizedStrings.purchaseEquipmentSubtitle
    }
    val yourDevicesTitle: String by lazy {
        localizedStrings.yourDevicesTitle
    }
    val connectYourWisePadTitle: String by lazy {
        localizedStrings.connectYourWisePadTitle
    }
    val connectYourWisePadBodyPart1: String by lazy {
        localizedStrings.connectYourWisePadBodyPart1
    }
    val connectYourWisePadBodyPart2: String by lazy {
        localizedStrings.connectYourWisePadBodyPart2
    }
    val connectYourWisePadButtonConnect: String by lazy {
        localizedStrings.connectYourWisePadButtonConnect
    }
    val connectYourWisePadButtonConnecting: String by lazy {
        localizedStrings.connectYourWisePadButtonConnecting
    }
    val connectYourWisePadButtonTrouble: String by lazy {
        localizedStrings.connectYourWisePadButtonTrouble
    }
    val connectYourWisePadMultipleTitle: String by lazy {
        localizedStrings.connectYourWisePadMultipleTitle
    }
    val connectYourWisePadMultipleCta: String by lazy {
        localizedStrings.connectYourWisePadMultipleCta
    }
    val connectYourWisePadUpdatesTitle: String by lazy {
        localizedStrings.connectYourWisePadUpdatesTitle
    }
    val connectYourWisePadUpdatesTitleM2: String by lazy {
        localizedStrings.connectYourWisePadUpdatesTitleM2
    }
    val connectYourWisePadUpdatesBody: String by lazy {
        localizedStrings.connectYourWisePadUpdatesBody
    }
    val connectYourWisePadPopupsUpdateReaderTitle: String by lazy {
        localizedStrings.connectYourWisePadPopupsUpdateReaderTitle
    }
    val connectYourWisePadPopupsUpdateReaderBody: String by lazy {
        localizedStrings.connectYourWisePadPopupsUpdateReaderBody
    }
    val connectYourWisePadPopupsFailedToConnectTitle: String by lazy {
        localizedStrings.connectYourWisePadPopupsFailedToConnectTitle
    }
    val connectYourWisePadPopupsFailedToConnectBody: String by lazy {
        localizedStrings.connectYourWisePadPopupsFailedToConnectBody
    }
    val connectYourWisePadDoNotDisturbTitle: String by lazy {
        localizedStrings.connectYourWisePadDoNotDisturbTitle
    }
    val connectYourWisePadDoNotDisturbBody: String by lazy {
        localizedStrings.connectYourWisePadDoNotDisturbBody
    }
    val devicesOptionsReaderV2Title: String by lazy {
        localizedStrings.devicesOptionsReaderV2Title
    }
    val devicesOptionsReaderV2Body: String by lazy {
        localizedStrings.devicesOptionsReaderV2Body
    }
    val deviceOptionsPeripheralV2Title: String by lazy {
        localizedStrings.deviceOptionsPeripheralV2Title
    }
    val moreScreenTitle: String by lazy {
        localizedStrings.moreScreenTitle
    }
    val moneyOptionsTitle: String by lazy {
        localizedStrings.moneyOptionsTitle
    }
    val moreOfflinePillTitle: String by lazy {
        localizedStrings.moreOfflinePillTitle
    }
    val moreOfflinePillMessage: String by lazy {
        localizedStrings.moreOfflinePillMessage
    }
    val feesBreakdownTitle: String by lazy {
        localizedStrings.feesBreakdownTitle
    }
    val feesBreakdownAccountTitle: String by lazy {
        localizedStrings.feesBreakdownAccountTitle
    }
    val feesBreakdownNoAccountType: String by lazy {
        localizedStrings.feesBreakdownNoAccountType
    }
    val feesBreakdownScheduleRowsCurrentPayout: String by lazy {
        localizedStrings.feesBreakdownScheduleRowsCurrentPayout
    }
    val feesBreakdownScheduleRowsAutomaticPayout: String by lazy {
        localizedStrings.feesBreakdownScheduleRowsAutomaticPayout
    }
    val feesBreakdownScheduleAdditionalInfo: String by lazy {
        localizedStrings.feesBreakdownScheduleAdditionalInfo
    }
    val feesBreakdownYourCardTitle: String by lazy {
        localizedStrings.feesBreakdownYourCardTitle
    }
    val feesBreakdownYourCardAdditionalInfoType: String by lazy {
        localizedStrings.feesBreakdownYourCardAdditionalInfoType
    }
    val feesBreakdownExtenuatingAdditionalInfo: String by lazy {
        localizedStrings.feesBreakdownExtenuatingAdditionalInfo
    }
    val feesBreakdownExtenuatingAdditionalInfoBold: String by lazy {
        localizedStrings.feesBreakdownExtenuatingAdditionalInfoBold
    }
    val feesBreakdownOtherFeesTitle: String by lazy {
        localizedStrings.feesBreakdownOtherFeesTitle
    }

    /**
     * The fee title entries each read their own field. feeDetailTotalFees and feeTotalFeesTitle
     * further down are distinct keys, and only feeTotalFeesTitle uses orEmpty().
     */
    val feeDetailTotalFees: String by lazy {
        localizedStrings.feeDetailTotalFees
    }

    val processingFeeTitle: String by lazy {
        localizedStrings.processingFeeTitle
    }

    val posFeeTitle: String by lazy {
        localizedStrings.posFeeTitle
    }

    val subscriptionLinkFeeTitle: String by lazy {
        localizedStrings.subscriptionLinkFeeTitle
    }

    val xeroInvoicePaymentFeeTitle: String by lazy {
        localizedStrings.xeroInvoicePaymentFeeTitle
    }
    val paymentLinkFeeTitle: String by lazy {
        localizedStrings.paymentLinkFeeTitle
    }
    val tapToPayFeeTitle: String by lazy {
        localizedStrings.tapToPayFeeTitle
    }
    val motoFeeTitle: String by lazy {
        localizedStrings.motoFeeTitle
    }
    val saleCompleteTitle: String by lazy {
        localizedStrings.saleCompleteTitle
    }
    val saleCompleteBody: String by lazy {
        localizedStrings.saleCompleteBody
    }
    val suggestReportHeader: String by lazy {
        localizedStrings.suggestReportHeader
    }
    val suggestReportTitle: String by lazy {
        localizedStrings.suggestReportTitle
    }
    val reportIdeaMessage: String by lazy {
        localizedStrings.reportIdeaMessage
    }
    val posTypeHeader: String by lazy {
        localizedStrings.posTypeHeader
    }
    val salesReportTypeTitle: String by lazy {
        localizedStrings.salesReportTypeTitle
    }
    val noRangeFilterApplied: String by lazy {
        localizedStrings.noRangeFilterApplied
    }
    val selectFilter: String by lazy {
        localizedStrings.selectFilter
    }
    val editFilter: String by lazy {
        localizedStrings.editFilter
    }
    val noResultsForFilter: String by lazy {
        localizedStrings.noResultsForFilter
    }
    val reportBreakDownTitle: String by lazy {
        localizedStrings.reportBreakDownTitle
    }
    val filtersTitle: String by lazy {
        localizedStrings.filtersTitle
    }
    val yourReportTitle: String by lazy {
        localizedStrings.yourReportTitle
    }
    val reportPeriodTitle: String by lazy {
        localizedStrings.reportPeriodTitle
    }
    val reportDateTitle: String by lazy {
        localizedStrings.reportDateTitle
    }
    val reportOnlyDateTitle: String by lazy {
        localizedStrings.reportOnlyDateTitle
    }
    val reportStartDateTitle: String by lazy {
        localizedStrings.reportStartDateTitle
    }
    val reportEndDateTitle: String by lazy {
        localizedStrings.reportEndDateTitle
    }
    val noShopReportMessage: String by lazy {
        localizedStrings.noShopReportMessage
    }
    val reportTenderTypesTitle: String by lazy {
        localizedStrings.reportTenderTypesTitle
    }
    val reportSummaryTitle: String by lazy {
        localizedStrings.reportSummaryTitle
    }
    val reportTotalCollected: String by lazy {
        localizedStrings.reportTotalCollected
    }
    val reportInclusions: String by lazy {
        localizedStrings.reportInclusions
    }
    /**
     * reportNumTransactions has no fallback, while the Single and Multiple variants earlier use
     * orEmpty(). A DTO missing all three gives "" for the variants and the raw field value here.
     */
    val reportNumTransactions: String by lazy {
        localizedStrings.reportNumTransactions
    }
    val reportGrossTitle: String by lazy {
        localizedStrings.reportGrossTitle
    }
    val reportRefundsTitle: String by lazy {
        localizedStrings.reportRefundsTitle
    }
    val reportNetSalesTitle: String by lazy {
        localizedStrings.reportNetSalesTitle
    }
    val reportOpenSaleAnnouncement: String by lazy {
        localizedStrings.reportOpenSaleAnnouncement
    }
    val dateTimeFilterTitle: String by lazy {
        localizedStrings.dateTimeFilterTitle
    }
    val filterInfoBody: String by lazy {
        localizedStrings.filterInfoBody
    }
    val filterEndDate: String by lazy {
        localizedStrings.filterEndDate
    }
    val filterStartingTitle: String by lazy {
        localizedStrings.filterStartingTitle
    }
    val filterEndingTitle: String by lazy {
        localizedStrings.filterEndingTitle
    }
    val ctaClearAllFilters: String by lazy {
        localizedStrings.ctaClearAllFilters
    }
    val yourSalesReportTitle: String by lazy {
        localizedStrings.yourSalesReportTitle
    }
    val summaryOverviewTitle: String by lazy {
        localizedStrings.summaryOverviewTitle
    }
    val numOfSalesTitle: String by lazy {
        localizedStrings.numOfSalesTitle
    }
    val grossSalesTitle: String by lazy {
        localizedStrings.grossSalesTitle
    }
    val discountsTitle: String by lazy {
        localizedStrings.discountsTitle
    }
    val netSalesTitle: String by lazy {
        localizedStrings.netSalesTitle
    }
    val refundsTitle: String by lazy {
        localizedStrings.refundsTitle
    }
    val costOfGoodsTitle: String by lazy {
        localizedStrings.costOfGoodsTitle
    }
    val grossProfitTitle: String by lazy {
        localizedStrings.grossProfitTitle
    }
    val sales24NovemberIssue: String by lazy {
        localizedStrings.sales24NovemberIssue
    }
    val salesOpenSaleIssue: String by lazy {
        localizedStrings.salesOpenSaleIssue
    }
    val taxReportTitle: String by lazy {
        localizedStrings.taxReportTitle
    }
    val viewTaxReportTitle: String by lazy {
        localizedStrings.viewTaxReportTitle
    }
    val taxOverviewTitle: String by lazy {
        localizedStrings.taxOverviewTitle
    }
    val taxableSalesTitle: String by lazy {
        localizedStrings.taxableSalesTitle
    }
    val nonTaxableSalesTitle: String by lazy {
        localizedStrings.nonTaxableSalesTitle
    }
    val tax24NovemberIssue: String by lazy {
        localizedStrings.tax24NovemberIssue
    }
    val taxOpenSaleIssue: String by lazy {
        localizedStrings.taxOpenSaleIssue
    }
    val newTaxOptions: String by lazy {
        localizedStrings.newTaxOptions
    }
    val newTaxPercentage: String by lazy {
        localizedStrings.newTaxPercentage
    }
    val newTaxType: String by lazy {
        localizedStrings.newTaxType
    }
    val updateTaxTitle: String by lazy {
        localizedStrings.updateTaxTitle
    }
    val removeTaxOption: String by lazy {
        localizedStrings.removeTaxOption
    }
    val removeTaxAlertTitle: String by lazy {
        localizedStrings.removeTaxAlertTitle
    }
    val removeTaxAlertBody: String by lazy {
        localizedStrings.removeTaxAlertBody
    }
    val removeTaxAlertCta: String by lazy {
        localizedStrings.removeTaxAlertCta
    }
    val refundReportTitle: String by lazy {
        localizedStrings.refundReportTitle
    }
    val refundOverviewTitle: String by lazy {
        localizedStrings.refundOverviewTitle
    }
    val refundNumberTitle: String by lazy {
        localizedStrings.refundNumberTitle
    }
    val refundAmountTitle: String by lazy {
        localizedStrings.refundAmountTitle
    }
    val refundDownloadTitle: String by lazy {
        localizedStrings.refundDownloadTitle
    }
    val refundBreakdownTitle: String by lazy {
        localizedStrings.refundBreakdownTitle
    }
    val refundItemTitle: String by lazy {
        localizedStrings.refundItemTitle
    }
    val stockReportTitle: String by lazy {
        localizedStrings.stockReportTitle
    }
    val outOfStockTitle: String by lazy {
        localizedStrings.outOfStockTitle
    }
    val nearDepletionTitle: String by lazy {
        localizedStrings.nearDepletionTitle
    }
    val otherProductsTitle: String by lazy {
        localizedStrings.otherProductsTitle
    }
    val stockItemReportTitle: String by lazy {
        localizedStrings.stockItemReportTitle
    }
    val stockItemTitle: String by lazy {
        localizedStrings.stockItemTitle
    }
    val itemCurrentStockTitle: String by lazy {
        localizedStrings.itemCurrentStockTitle
    }
    val addProductStockCTA: String by lazy {
        localizedStrings.addProductStockCTA
    }
    val stockSalesInformationTitle: String by lazy {
        localizedStrings.stockSalesInformationTitle
    }
    val stockTotalAmountTitle: String by lazy {
        localizedStrings.stockTotalAmountTitle
    }
    val noTypeFilterTitle: String by lazy {
        localizedStrings.noTypeFilterTitle
    }
    val dayFilterTitle: String by lazy {
        localizedStrings.dayFilterTitle
    }
    val weekFilterTitle: String by lazy {
        localizedStrings.weekFilterTitle
    }
    val monthFilterTitle: String by lazy {
        localizedStrings.monthFilterTitle
    }
    val transactionDetailTitle: String by lazy {
        localizedStrings.transactionDetailTitle
    }
    val transactionReference: String by lazy {
        localizedStrings.transactionReference
    }
    val transactionDateTitle: String by lazy {
        localizedStrings.transactionDateTitle
    }
    val transactionRefundAmount: String by lazy {
        localizedStrings.transactionRefundAmount
    }
    val transactionOverviewTitle: String by lazy {
        localizedStrings.transactionOverviewTitle
    }
    val transactionTotalRefunds: String by lazy {
        localizedStrings.transactionTotalRefunds
    }
    val transactionRefundsMade: String by lazy {
        localizedStrings.transactionRefundsMade
    }
    val clearAppliedLinkFilter: String by lazy {
        localizedStrings.clearAppliedLinkFilter
    }
    val noTypeFilterApplied: String by lazy {
        localizedStrings.noTypeFilterApplied
    }
    val noStatusFilterApplied: String by lazy {
        localizedStrings.noStatusFilterApplied
    }
    val linkListEditOption: String by lazy {
        localizedStrings.linkListEditOption
    }
    val linkListResendOption: String by lazy {
        localizedStrings.linkListResendOption
    }
    val linkListDeleteOption: String by lazy {
        localizedStrings.linkListDeleteOption
    }
    val linkStatusPending: String by lazy {
        localizedStrings.linkStatusPending
    }
    val linkStatusCompleted: String by lazy {
        localizedStrings.linkStatusCompleted
    }
    val linkStatusActive: String by lazy {
        localizedStrings.linkStatusActive
    }
    val linkStatusInactive: String by lazy {
        localizedStrings.linkStatusInactive
    }
    val linkEmptyTitle: String by lazy {
        localizedStrings.linkEmptyTitle
    }
    val linkEmptyBody: String by lazy {
        localizedStrings.linkEmptyBody
    }
    val linkEmptyCTA: String by lazy {
        localizedStrings.linkEmptyCTA
    }
    val linkEmptyFilterTitle: String by lazy {
        localizedStrings.linkEmptyFilterTitle
    }
    val linkEmptyFilterBody: String by lazy {
        localizedStrings.linkEmptyFilterBody
    }
    val linkTermsRequiredTitle: String by lazy {
        localizedStrings.linkTermsRequiredTitle
    }
    val linkTermsRequiredBody: String by lazy {
        localizedStrings.linkTermsRequiredBody
    }
    val linkDetailsScreenTitle: String by lazy {
        localizedStrings.linkDetailsScreenTitle
    }
    val linkDescriptionTitle: String by lazy {
        localizedStrings.linkDescriptionTitle
    }
    val linkNotesTitle: String by lazy {
        localizedStrings.linkNotesTitle
    }
    val linkCreatedAtTitle: String by lazy {
        localizedStrings.linkCreatedAtTitle
    }
    val linkDeactivatedTitle: String by lazy {
        localizedStrings.linkDeactivatedTitle
    }
    val linkDeactivatedDateTitle: String by lazy {
        localizedStrings.linkDeactivatedDateTitle
    }
    val linkTypeTitle: String by lazy {
        localizedStrings.linkTypeTitle
    }
    val linkNumberPaymentsTitle: String by lazy {
        localizedStrings.linkNumberPaymentsTitle
    }
    val linkTotalPaymentTitle: String by lazy {
        localizedStrings.linkTotalPaymentTitle
    }
    val linkDeactivateCTA: String by lazy {
        localizedStrings.linkDeactivateCTA
    }
    val linkShareLinkCTA: String by lazy {
        localizedStrings.linkShareLinkCTA
    }
    val linkPaymentsTitle: String by lazy {
        localizedStrings.linkPaymentsTitle
    }

    /**
     * The link alert entries end in CTAP, as in alertDeactivateCTAP and alertDeleteCTAP, exactly
     * as the DTO names them. Each is a plain lookup with no fallback.
     */
    val alertDeactivateTitle: String by lazy {
        localizedStrings.alertDeactivateTitle
    }
    val alertDeactivateBody: String by lazy {
        localizedStrings.alertDeactivateBody
    }
    val alertDeactivateCTAP: String by lazy {
        localizedStrings.alertDeactivateCTAP
    }
    val alertLinkDeactivatedTitle: String by lazy {
        localizedStrings.alertLinkDeactivatedTitle
    }
    val alertLinkDeactivatedBody: String by lazy {
        localizedStrings.alertLinkDeactivatedBody
    }
    val alertDeleteTitle: String by lazy {
        localizedStrings.alertDeleteTitle
    }
    val alertDeleteBody: String by lazy {
        localizedStrings.alertDeleteBody
    }
    val alertDeleteCTAP: String by lazy {
        localizedStrings.alertDeleteCTAP
    }
    val alertLinkDeletedTitle: String by lazy {
        localizedStrings.alertLinkDeletedTitle
    }
    val alertLinkDeletedBody: String by lazy {
        localizedStrings.alertLinkDeletedBody
    }
    val createLinkTitle: String by lazy {
        localizedStrings.createLinkTitle
    }
    val editLinkTitle: String by lazy {
        localizedStrings.editLinkTitle
    }
    val createLinkCTA: String by lazy {
        localizedStrings.createLinkCTA
    }
    val linkEnterAmountTitle: String by lazy {
        localizedStrings.linkEnterAmountTitle
    }
    val linkAmountTitle: String by lazy {
        localizedStrings.linkAmountTitle
    }
    val linkAmountHint: String by lazy {
        localizedStrings.linkAmountHint
    }
    val linkDescTitle: String by lazy {
        localizedStrings.linkDescTitle
    }
    val linkDescHint: String by lazy {
        localizedStrings.linkDescHint
    }
    val linkNoteTitle: String by lazy {
        localizedStrings.linkNoteTitle
    }
    val linkNoteHint: String by lazy {
        localizedStrings.linkNoteHint
    }
    val linkTypeOneTime: String by lazy {
        localizedStrings.linkTypeOneTime
    }
    val linkTypePermanent: String by lazy {
        localizedStrings.linkTypePermanent
    }
    val linkTypeDonation: String by lazy {
        localizedStrings.linkTypeDonation
    }
    val linksTnCTitle: String by lazy {
        localizedStrings.linksTnCTitle
    }
    val linksTnCBody: String by lazy {
        localizedStrings.linksTnCBody
    }
    val linksTnCBodyHighlight: String by lazy {
        localizedStrings.linksTnCBodyHighlight
    }
    val linksTnCCTAPri: String by lazy {
        localizedStrings.linksTnCCTAPri
    }
    val linksTnCCTASec: String by lazy {
        localizedStrings.linksTnCCTASec
    }

    /**
     * The cash advance block, from here through cashAdvanceConnectAccountNoOpenBanking, is a long
     * run of plain lookups with no fallback. Reading any one entry initialises only that entry.
     */
    val advanceLineCapitalAmount: String by lazy {
        localizedStrings.advanceLineCapitalAmount
    }
    val advanceLinePayback: String by lazy {
        localizedStrings.advanceLinePayback
    }
    val advanceLineFeeApplied: String by lazy {
        localizedStrings.advanceLineFeeApplied
    }
    val cashAdvanceUpsellTitle: String by lazy {
        localizedStrings.cashAdvanceUpsellTitle
    }
    val cashAdvanceUpsellBody: String by lazy {
        localizedStrings.cashAdvanceUpsellBody
    }
    val cashAdvanceUpsellBodyHighlight: String by lazy {
        localizedStrings.cashAdvanceUpsellBodyHighlight
    }
    val cashAdvanceUpsellCtaPrimary: String by lazy {
        localizedStrings.cashAdvanceUpsellCtaPrimary
    }
    val cashAdvanceUpsellCtaSecondary: String by lazy {
        localizedStrings.cashAdvanceUpsellCtaSecondary
    }
    val cashAdvanceUpsellIneligibleTitle: String by lazy {
        localizedStrings.cashAdvanceUpsellIneligibleTitle
    }
    val cashAdvanceUpsellIneligibleBody: String by lazy {
        localizedStrings.cashAdvanceUpsellIneligibleBody
    }
    val cashAdvanceUpsellIneligibleBodyHighlight: String by lazy {
        localizedStrings.cashAdvanceUpsellIneligibleBodyHighlight
    }
    val cashAdvanceUpsellIneligibleCtaPrimary: String by lazy {
        localizedStrings.cashAdvanceUpsellIneligibleCtaPrimary
    }
    val cashAdvanceUpsellIneligibleCtaSecondary: String by lazy {
        localizedStrings.cashAdvanceUpsellIneligibleCtaSecondary
    }
    val cashAdvancePrequalifiedPillTitle: String by lazy {
        localizedStrings.cashAdvancePrequalifiedPillTitle
    }
    val cashAdvancePrequalifiedPillBody: String by lazy {
        localizedStrings.cashAdvancePrequalifiedPillBody
    }
    val cashAdvancePrequalifiedAlertTitle: String by lazy {
        localizedStrings.cashAdvancePrequalifiedAlertTitle
    }
    val cashAdvancePrequalifiedAlertBody: String by lazy {
        localizedStrings.cashAdvancePrequalifiedAlertBody
    }
    val cashAdvanceWaitListAlertTitle: String by lazy {
        localizedStrings.cashAdvanceWaitListAlertTitle
    }
    val cashAdvanceWaitListAlertBody: String by lazy {
        localizedStrings.cashAdvanceWaitListAlertBody
    }
    val cashAdvanceApplicationCreditCheckInfo: String by lazy {
        localizedStrings.cashAdvanceApplicationCreditCheckInfo
    }
    val cashAdvanceApplicationCreditCheckTnC: String by lazy {
        localizedStrings.cashAdvanceApplicationCreditCheckTnC
    }
    val cashAdvanceApplicationStepOneTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneTitle
    }
    val cashAdvanceApplicationStepOneBody: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneBody
    }
    val cashAdvanceApplicationStepOneFormTitlesName: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormTitlesName
    }
    val cashAdvanceApplicationStepOneFormTitlesCompanyNo: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormTitlesCompanyNo
    }
    val cashAdvanceApplicationStepOneFormTitlesType: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormTitlesType
    }
    val cashAdvanceApplicationStepOneFormTitlesCategory: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormTitlesCategory
    }
    val cashAdvanceApplicationStepOneFormTitlesNumber: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormTitlesNumber
    }
    val cashAdvanceApplicationStepOneFormTitlesAddress: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormTitlesAddress
    }
    val cashAdvanceApplicationStepOneFormTitlesWebsite: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormTitlesWebsite
    }
    val cashAdvanceApplicationStepOneFormWebsiteInfo: String by lazy {
        localizedStrings.cashAdvanceApplicationStepOneFormWebsiteInfo
    }
    val cashAdvanceApplicationStepTwoTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoTitle
    }
    val cashAdvanceApplicationStepTwoBodyLtd: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoBodyLtd
    }
    val cashAdvanceApplicationStepTwoBodyIndividual: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoBodyIndividual
    }
    val cashAdvanceApplicationStepTwoCta: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoCta
    }
    val cashAdvanceApplicationStepTwoFormTitlesBusinessTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoFormTitlesBusinessTitle
    }
    val cashAdvanceApplicationStepTwoFormTitlesFirstName: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoFormTitlesFirstName
    }
    val cashAdvanceApplicationStepTwoFormTitlesLastName: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoFormTitlesLastName
    }
    val cashAdvanceApplicationStepTwoFormTitlesDob: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoFormTitlesDob
    }
    val cashAdvanceApplicationStepTwoFormTitlesEmail: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoFormTitlesEmail
    }
    val cashAdvanceApplicationStepTwoFormTitlesNumber: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoFormTitlesNumber
    }
    val cashAdvanceApplicationStepTwoFormTitlesAddress: String by lazy {
        localizedStrings.cashAdvanceApplicationStepTwoFormTitlesAddress
    }
    val cashAdvanceApplicationStepThreeTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationStepThreeTitle
    }
    val cashAdvanceApplicationStepThreeBody: String by lazy {
        localizedStrings.cashAdvanceApplicationStepThreeBody
    }
    val cashAdvanceApplicationStepFourTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourTitle
    }
    val cashAdvanceApplicationStepFourBody: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourBody
    }
    val cashAdvanceApplicationStepFourBodyHighlight: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourBodyHighlight
    }
    val cashAdvanceApplicationStepFourOpenBankingTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourOpenBankingTitle
    }
    val cashAdvanceApplicationStepFourOpenBankingBody: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourOpenBankingBody
    }
    val cashAdvanceApplicationStepFourOpenBankingCompleted: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourOpenBankingCompleted
    }
    val cashAdvanceApplicationStepFourStatementTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourStatementTitle
    }
    val cashAdvanceApplicationStepFourStatementBody: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourStatementBody
    }
    val cashAdvanceApplicationStepFourStatementCompleted: String by lazy {
        localizedStrings.cashAdvanceApplicationStepFourStatementCompleted
    }
    val cashAdvanceApplicationTncBody: String by lazy {
        localizedStrings.cashAdvanceApplicationTncBody
    }
    val cashAdvanceApplicationTncBodyHighlight: String by lazy {
        localizedStrings.cashAdvanceApplicationTncBodyHighlight
    }
    val cashAdvanceApplicationCtaPrimary: String by lazy {
        localizedStrings.cashAdvanceApplicationCtaPrimary
    }
    val cashAdvanceApplicationMissingInfoTitle: String by lazy {
        localizedStrings.cashAdvanceApplicationMissingInfoTitle
    }
    val cashAdvanceApplicationMissingInfoBody: String by lazy {
        localizedStrings.cashAdvanceApplicationMissingInfoBody
    }
    val cashAdvanceApplicationInvalidEmail: String by lazy {
        localizedStrings.cashAdvanceApplicationInvalidEmail
    }
    val cashAdvanceApplicationInvalidWebsite: String by lazy {
        localizedStrings.cashAdvanceApplicationInvalidWebsite
    }
    val cashAdvanceAddBankAccount: String by lazy {
        localizedStrings.cashAdvanceAddBankAccount
    }
    val cashAdvanceProgressTitle: String by lazy {
        localizedStrings.cashAdvanceProgressTitle
    }
    val cashAdvanceProgressBody: String by lazy {
        localizedStrings.cashAdvanceProgressBody
    }
    val cashAdvanceProgressTermsTitle: String by lazy {
        localizedStrings.cashAdvanceProgressTermsTitle
    }
    val cashAdvanceProgressCtaPrimary: String by lazy {
        localizedStrings.cashAdvanceProgressCtaPrimary
    }
    val cashAdvanceProgressCtaSecondary: String by lazy {
        localizedStrings.cashAdvanceProgressCtaSecondary
    }
    val cashAdvanceProgressProvidedTitle: String by lazy {
        localizedStrings.cashAdvanceProgressProvidedTitle
    }
    val cashAdvanceProgressProvidedBody: String by lazy {
        localizedStrings.cashAdvanceProgressProvidedBody
    }
    val cashAdvanceProgressInProgressTitle: String by lazy {
        localizedStrings.cashAdvanceProgressInProgressTitle
    }
    val cashAdvanceProgressInProgressBody: String by lazy {
        localizedStrings.cashAdvanceProgressInProgressBody
    }
    val cashAdvanceProgressReviewedTitle: String by lazy {
        localizedStrings.cashAdvanceProgressReviewedTitle
    }
    val cashAdvanceProgressReviewedBody: String by lazy {
        localizedStrings.cashAdvanceProgressReviewedBody
    }
    val cashAdvanceProgressOfferAvailableTitle: String by lazy {
        localizedStrings.cashAdvanceProgressOfferAvailableTitle
    }
    val cashAdvanceProgressOfferAvailableBody: String by lazy {
        localizedStrings.cashAdvanceProgressOfferAvailableBody
    }
    val cashAdvanceProgressInfoRequiredTitle: String by lazy {
        localizedStrings.cashAdvanceProgressInfoRequiredTitle
    }
    val cashAdvanceProgressInfoRequiredBody: String by lazy {
        localizedStrings.cashAdvanceProgressInfoRequiredBody
    }
    val cashAdvanceProgressOffersTitle: String by lazy {
        localizedStrings.cashAdvanceProgressOffersTitle
    }
    val cashAdvanceProgressOffersBody: String by lazy {
        localizedStrings.cashAdvanceProgressOffersBody
    }
    val cashAdvanceProgressAgreementTitle: String by lazy {
        localizedStrings.cashAdvanceProgressAgreementTitle
    }
    val cashAdvanceProgressAgreementBody: String by lazy {
        localizedStrings.cashAdvanceProgressAgreementBody
    }
    val cashAdvanceProgressTransferredTitle: String by lazy {
        localizedStrings.cashAdvanceProgressTransferredTitle
    }
    val cashAdvanceProgressTransferredBody: String by lazy {
        localizedStrings.cashAdvanceProgressTransferredBody
    }
    val cashAdvanceProgressDeclinedTitle: String by lazy {
        localizedStrings.cashAdvanceProgressDeclinedTitle
    }
    val cashAdvanceProgressDeclinedBody: String by lazy {
        localizedStrings.cashAdvanceProgressDeclinedBody
    }
    val cashAdvanceProgressReceivedTitle: String by lazy {
        localizedStrings.cashAdvanceProgressReceivedTitle
    }
    val cashAdvanceProgressReceivedBody: String by lazy {
        localizedStrings.cashAdvanceProgressReceivedBody
    }
    val cashAdvanceProgressSignedTitle: String by lazy {
        localizedStrings.cashAdvanceProgressSignedTitle
    }
    val cashAdvanceProgressSignedBody: String by lazy {
        localizedStrings.cashAdvanceProgressSignedBody
    }
    val cashAdvanceProgressMoneySentTitle: String by lazy {
        localizedStrings.cashAdvanceProgressMoneySentTitle
    }
    val cashAdvanceProgressMoneySentBody: String by lazy {
        localizedStrings.cashAdvanceProgressMoneySentBody
    }
    val cashAdvanceDocumentSignRequiredTitle: String by lazy {
        localizedStrings.cashAdvanceDocumentSignRequiredTitle
    }
    val cashAdvanceDocumentSignRequiredBody: String by lazy {
        localizedStrings.cashAdvanceDocumentSignRequiredBody
    }
    val cashAdvanceAwaitingFundingTitle: String by lazy {
        localizedStrings.cashAdvanceAwaitingFundingTitle
    }
    val cashAdvanceAwaitingFundingBody: String by lazy {
        localizedStrings.cashAdvanceAwaitingFundingBody
    }
    val cashAdvanceOffersReceivedTitle: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedTitle
    }
    /**
     * cashAdvanceOffersReceivedBodyMultiple and ...BodySingle are separate fields. Which one
     * applies is not decided here.
     */
    val cashAdvanceOffersReceivedBodyMultiple: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedBodyMultiple
    }
    val cashAdvanceOffersReceivedBodySingle: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedBodySingle
    }
    val cashAdvanceOffersReceivedCongratulations: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedCongratulations
    }
    val cashAdvanceOffersReceivedCtaPrimary: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedCtaPrimary
    }
    val cashAdvanceOffersReceivedStepOneTitle: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepOneTitle
    }
    val cashAdvanceOffersReceivedStepOneSelectedAmount: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepOneSelectedAmount
    }
    val cashAdvanceOffersReceivedStepOneOfferedAmount: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepOneOfferedAmount
    }
    val cashAdvanceOffersReceivedStepOnePaybackTitle: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepOnePaybackTitle
    }
    val cashAdvanceOffersReceivedStepOnePaybackBody: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepOnePaybackBody
    }
    val cashAdvanceOffersReceivedStepOnePaybackInformation: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepOnePaybackInformation
    }
    val cashAdvanceOffersReceivedStepOnePaybackCta: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepOnePaybackCta
    }
    val cashAdvanceOffersReceivedStepTwoTitle: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepTwoTitle
    }
    val cashAdvanceOffersReceivedStepTwoBody: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepTwoBody
    }
    val cashAdvanceOffersReceivedStepTwoBodyHighlight: String by lazy {
        localizedStrings.cashAdvanceOffersReceivedStepTwoBodyHighlight
    }
    val cashAdvanceAgreementTitle: String by lazy {
        localizedStrings.cashAdvanceAgreementTitle
    }
    val cashAdvanceAgreementBody: String by lazy {
        localizedStrings.cashAdvanceAgreementBody
    }
    val cashAdvanceAgreementAgreementTitle: String by lazy {
        localizedStrings.cashAdvanceAgreementAgreementTitle
    }
    val cashAdvanceAgreementCongratulations: String by lazy {
        localizedStrings.cashAdvanceAgreementCongratulations
    }
    val cashAdvanceAgreementCtaPrimary: String by lazy {
        localizedStrings.cashAdvanceAgreementCtaPrimary
    }
    val cashAdvanceDetailsTitle: String by lazy {
        localizedStrings.cashAdvanceDetailsTitle
    }
    val cashAdvanceDetailsLeftToPay: String by lazy {
        localizedStrings.cashAdvanceDetailsLeftToPay
    }
    val cashAdvanceDetailsBorrowMore: String by lazy {
        localizedStrings.cashAdvanceDetailsBorrowMore
    }
    val cashAdvanceDetailsPayExtra: String by lazy {
        localizedStrings.cashAdvanceDetailsPayExtra
    }
    val cashAdvanceDetailsProgress: String by lazy {
        localizedStrings.cashAdvanceDetailsProgress
    }
    val cashAdvanceDetailsSeeAll: String by lazy {
        localizedStrings.cashAdvanceDetailsSeeAll
    }
    val cashAdvanceDetailsPaidOff: String by lazy {
        localizedStrings.cashAdvanceDetailsPaidOff
    }
    val cashAdvanceDetailsOnTrack: String by lazy {
        localizedStrings.cashAdvanceDetailsOnTrack
    }
    val cashAdvanceDetailsOffTrack: String by lazy {
        localizedStrings.cashAdvanceDetailsOffTrack
    }
    val cashAdvanceDetailsPaidInFull: String by lazy {
        localizedStrings.cashAdvanceDetailsPaidInFull
    }
    val cashAdvanceDetailsDetails: String by lazy {
        localizedStrings.cashAdvanceDetailsDetails
    }
    val cashAdvanceDetailsClose: String by lazy {
        localizedStrings.cashAdvanceDetailsClose
    }
    val cashAdvanceDetailsOffTrackPillTitle: String by lazy {
        localizedStrings.cashAdvanceDetailsOffTrackPillTitle
    }
    val cashAdvanceDetailsOffTrackPillBody: String by lazy {
        localizedStrings.cashAdvanceDetailsOffTrackPillBody
    }
    val cashAdvancePayExtraTitle: String by lazy {
        localizedStrings.cashAdvancePayExtraTitle
    }
    val cashAdvancePayExtraOptions: String by lazy {
        localizedStrings.cashAdvancePayExtraOptions
    }
    val cashAdvancePayExtraPay: String by lazy {
        localizedStrings.cashAdvancePayExtraPay
    }
    val cashAdvancePayExtraBody: String by lazy {
        localizedStrings.cashAdvancePayExtraBody
    }
    val cashAdvancePayExtraCurrent: String by lazy {
        localizedStrings.cashAdvancePayExtraCurrent
    }
    val cashAdvancePayExtraRemaining: String by lazy {
        localizedStrings.cashAdvancePayExtraRemaining
    }
    val cashAdvancePayExtraExtraTitle: String by lazy {
        localizedStrings.cashAdvancePayExtraExtraTitle
    }
    val cashAdvancePayExtraExtraBody: String by lazy {
        localizedStrings.cashAdvancePayExtraExtraBody
    }
    val cashAdvancePayExtraFullTitle: String by lazy {
        localizedStrings.cashAdvancePayExtraFullTitle
    }
    val cashAdvancePayExtraFullBody: String by lazy {
        localizedStrings.cashAdvancePayExtraFullBody
    }
    val cashAdvanceBorrowMoreTitle: String by lazy {
        localizedStrings.cashAdvanceBorrowMoreTitle
    }
    val cashAdvanceBorrowMoreNotPossibleTitle: String by lazy {
        localizedStrings.cashAdvanceBorrowMoreNotPossibleTitle
    }
    val cashAdvanceBorrowMoreNotPossibleBody: String by lazy {
        localizedStrings.cashAdvanceBorrowMoreNotPossibleBody
    }
    val cashAdvanceLineItemsDateRequested: String by lazy {
        localizedStrings.cashAdvanceLineItemsDateRequested
    }
    val cashAdvanceLineItemsDateApproved: String by lazy {
        localizedStrings.cashAdvanceLineItemsDateApproved
    }
    val cashAdvanceLineItemsAdvanceAmount: String by lazy {
        localizedStrings.cashAdvanceLineItemsAdvanceAmount
    }
    val cashAdvanceLineItemsFeeApplied: String by lazy {
        localizedStrings.cashAdvanceLineItemsFeeApplied
    }
    val cashAdvanceLineItemsTotalPayback: String by lazy {
        localizedStrings.cashAdvanceLineItemsTotalPayback
    }
    val cashAdvanceLineItemsPercentage: String by lazy {
        localizedStrings.cashAdvanceLineItemsPercentage
    }
    val cashAdvanceLineItemsMinimumRepayment: String by lazy {
        localizedStrings.cashAdvanceLineItemsMinimumRepayment
    }
    val cashAdvanceLineItemsPeriod: String by lazy {
        localizedStrings.cashAdvanceLineItemsPeriod
    }
    val cashAdvanceLineItemsMonths: String by lazy {
        localizedStrings.cashAdvanceLineItemsMonths
    }
    val cashAdvanceLineItemsTnc: String by lazy {
        localizedStrings.cashAdvanceLineItemsTnc
    }
    val cashAdvanceLineItemsFaq: String by lazy {
        localizedStrings.cashAdvanceLineItemsFaq
    }
    val cashAdvanceMerchantCardApplyTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardApplyTitle
    }
    val cashAdvanceMerchantCardApplyBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardApplyBody
    }
    val cashAdvanceMerchantCardApplyIneligibleTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardApplyIneligibleTitle
    }
    val cashAdvanceMerchantCardApplyIneligibleBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardApplyIneligibleBody
    }
    val cashAdvanceMerchantCardInProgressTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardInProgressTitle
    }
    val cashAdvanceMerchantCardInProgressBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardInProgressBody
    }
    val cashAdvanceMerchantCardInProgressAmountTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardInProgressAmountTitle
    }
    val cashAdvanceMerchantCardInProgressAmountBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardInProgressAmountBody
    }
    val cashAdvanceMerchantCardOffersAvailableTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardOffersAvailableTitle
    }
    val cashAdvanceMerchantCardOffersAvailableBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardOffersAvailableBody
    }
    val cashAdvanceMerchantCardInformationRequiredTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardInformationRequiredTitle
    }
    val cashAdvanceMerchantCardInformationRequiredBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardInformationRequiredBody
    }
    val cashAdvanceMerchantCardSignAgreementTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardSignAgreementTitle
    }
    val cashAdvanceMerchantCardSignAgreementBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardSignAgreementBody
    }
    val cashAdvanceMerchantCardSignDocumentTitle: String by lazy {
        localizedStrings.cashAdvanceMerchantCardSignDocumentTitle
    }
    val cashAdvanceMerchantCardSignDocumentBody: String by lazy {
        localizedStrings.cashAdvanceMerchantCardSignDocumentBody
    }
    val cashAdvanceMoneyOnTheWayTitle: String by lazy {
        localizedStrings.cashAdvanceMoneyOnTheWayTitle
    }
    val cashAdvanceMoneyOnTheWayBody: String by lazy {
        localizedStrings.cashAdvanceMoneyOnTheWayBody
    }
    val cashAdvanceSolvoTro: String by lazy {
        localizedStrings.cashAdvanceSolvoTro
    }
    val cashAdvanceOwnerShipPercentage: String by lazy {
        localizedStrings.cashAdvanceOwnerShipPercentage
    }
    val cashAdvanceUploadStatement: String by lazy {
        localizedStrings.cashAdvanceUploadStatement
    }
    val cashAdvanceUploadStatementBody: String by lazy {
        localizedStrings.cashAdvanceUploadStatementBody
    }
    val cashAdvanceUploadStatementRequirements: String by lazy {
        localizedStrings.cashAdvanceUploadStatementRequirements
    }
    val cashAdvanceUploadStatementView: String by lazy {
        localizedStrings.cashAdvanceUploadStatementView
    }
    val cashAdvanceUploadDocument: String by lazy {
        localizedStrings.cashAdvanceUploadDocument
    }
    val cashAdvanceConnectAccount: String by lazy {
        localizedStrings.cashAdvanceConnectAccount
    }
    val cashAdvanceConnectAccountNoOpenBanking: String by lazy {
        localizedStrings.cashAdvanceConnectAccountNoOpenBanking
    }
    val selectAmountTitle: String by lazy {
        localizedStrings.selectAmountTitle
    }
    val applicationBreakdownTitle: String by lazy {
        localizedStrings.applicationBreakdownTitle
    }
    val yourApplicationTitle: String by lazy {
        localizedStrings.yourApplicationTitle
    }
    val applicationStatusTitle: String by lazy {
        localizedStrings.applicationStatusTitle
    }
    val dateRequestedTitle: String by lazy {
        localizedStrings.dateRequestedTitle
    }
    val startingBalanceTitle: String by lazy {
        localizedStrings.startingBalanceTitle
    }
    val remainingBalanceTitle: String by lazy {
        localizedStrings.remainingBalanceTitle
    }
    val cashAdvanceTnCTitle: String by lazy {
        localizedStrings.cashAdvanceTnCTitle
    }
    val paybackReceivedTitle: String by lazy {
        localizedStrings.paybackReceivedTitle
    }
    /**
     * discoveringBTDevices, discoveringUSBDevices and discoveringTapToPay are three independent
     * fields. methodBluetooth and methodUSB below are two more, distinct from them.
     */
    val discoveringBTDevices: String by lazy {
        localizedStrings.discoveringBTDevices
    }
    val discoveringUSBDevices: String by lazy {
        localizedStrings.discoveringUSBDevices
    }
    val discoveringTapToPay: String by lazy {
        localizedStrings.discoveringTapToPay
    }

    val tryOtherMethodsTitle: String by lazy {
        localizedStrings.tryOtherMethodsTitle
    }

    val methodBluetooth: String by lazy {
        localizedStrings.methodBluetooth
    }

    val methodUSB: String by lazy {
        localizedStrings.methodUSB
    }

    val dndInfoTitle: String by lazy {
        localizedStrings.dndInfoTitle
    }
    val dndInfoMessage: String by lazy {
        localizedStrings.dndInfoMessage
    }
    val teamMemberSectionTitle: String by lazy {
        localizedStrings.teamMemberSectionTitle
    }
    val merchantOptionKYC: String by lazy {
        localizedStrings.merchantOptionKYC
    }
    val merchantOptionBank: String by lazy {
        localizedStrings.merchantOptionBank
    }
    /**
     * subsListTitle and subsDetailTitle have no fallback. The subscription entries from
     * subsStatusActive on switch to orEmpty().
     */
    val subsListTitle: String by lazy {
        localizedStrings.subsListTitle
    }
    val subsDetailTitle: String by lazy {
        localizedStrings.subsDetailTitle
    }
    /**
     * orEmpty() runs from here through cardPinDisplayForHighlight without exception.
     */
    val subsStatusActive: String by lazy {
        localizedStrings.subsStatusActive.orEmpty()
    }
    val subsStatusDeactivated: String by lazy {
        localizedStrings.subsStatusDeactivated.orEmpty()
    }
    val subsStatusNeedAttention: String by lazy {
        localizedStrings.subsStatusNeedAttention.orEmpty()
    }
    /**
     * activeSubsNone, activeSubsSingle and activeSubsMultiple are three separate fields for the
     * zero, one and many cases.
     */
    val activeSubsNone: String by lazy {
        localizedStrings.activeSubsNone.orEmpty()
    }
    val activeSubsSingle: String by lazy {
        localizedStrings.activeSubsSingle.orEmpty()
    }
    val activeSubsMultiple: String by lazy {
        localizedStrings.activeSubsMultiple.orEmpty()
    }
    val createSubListCTA: String by lazy {
        localizedStrings.createSubListCTA.orEmpty()
    }
    val subNoDataCollection: String by lazy {
        localizedStrings.subNoDataCollection.orEmpty()
    }
    val subNoTaxSelection: String by lazy {
        localizedStrings.subNoTaxSelection.orEmpty()
    }
    val subFrequencyWeekly: String by lazy {
        localizedStrings.subFrequencyWeekly.orEmpty()
    }
    val subFrequencyMonthly: String by lazy {
        localizedStrings.subFrequencyMonthly.orEmpty()
    }
    val subFrequencyYearly: String by lazy {
        localizedStrings.subFrequencyYearly.orEmpty()
    }
    val subPlanShareMessage: String by lazy {
        localizedStrings.subPlanShareMessage.orEmpty()
    }
    val subPlanReEngageMessage: String by lazy {
        localizedStrings.subPlanReEngageMessage.orEmpty()
    }
    val subPlanDetailsMessage: String by lazy {
        localizedStrings.subPlanDetailsMessage.orEmpty()
    }
    val subDetailsTitle: String by lazy {
        localizedStrings.subDetailsTitle.orEmpty()
    }
    val subNumPaymentsTitle: String by lazy {
        localizedStrings.subNumPaymentsTitle.orEmpty()
    }
    val subInformationTitle: String by lazy {
        localizedStrings.subInformationTitle.orEmpty()
    }
    val subReferenceTitle: String by lazy {
        localizedStrings.subReferenceTitle.orEmpty()
    }
    val subDescriptionTitle: String by lazy {
        localizedStrings.subDescriptionTitle.orEmpty()
    }
    val subStartedOnTitle: String by lazy {
        localizedStrings.subStartedOnTitle.orEmpty()
    }
    val subStatusTitle: String by lazy {
        localizedStrings.subStatusTitle.orEmpty()
    }
    val subPeriodTitle: String by lazy {
        localizedStrings.subPeriodTitle.orEmpty()
    }
    val subAmountTitle: String by lazy {
        localizedStrings.subAmountTitle.orEmpty()
    }
    val subDataCollectionTitle: String by lazy {
        localizedStrings.subDataCollectionTitle.orEmpty()
    }

    val subSummaryTitle: String by lazy {
        localizedStrings.subSummaryTitle.orEmpty()
    }

    val activeSubsTitle: String by lazy {
        localizedStrings.activeSubsTitle.orEmpty()
    }
    val inactiveSubsTitle: String by lazy {
        localizedStrings.inactiveSubsTitle.orEmpty()
    }
    val subTotalRevenueTitle: String by lazy {
        localizedStrings.subTotalRevenueTitle.orEmpty()
    }
    val subEditTitle: String by lazy {
        localizedStrings.subEditTitle.orEmpty()
    }
    val subShareTitle: String by lazy {
        localizedStrings.subShareTitle.orEmpty()
    }
    val subDeactivateTitle: String by lazy {
        localizedStrings.subDeactivateTitle.orEmpty()
    }
    val editDisabledTitle: String by lazy {
        localizedStrings.editDisabledTitle.orEmpty()
    }
    val editDisabledMessage: String by lazy {
        localizedStrings.editDisabledMessage.orEmpty()
    }
    val deactivateSubTitle: String by lazy {
        localizedStrings.deactivateSubTitle.orEmpty()
    }
    val deactivateSubMessage: String by lazy {
        localizedStrings.deactivateSubMessage.orEmpty()
    }
    val deactivateSubCTA: String by lazy {
        localizedStrings.deactivateSubCTA.orEmpty()
    }
    val deactivatedSubTitle: String by lazy {
        localizedStrings.deactivatedSubTitle.orEmpty()
    }
    val deactivatedSubMessage: String by lazy {
        localizedStrings.deactivatedSubMessage.orEmpty()
    }
    val subFailedPaymentTitle: String by lazy {
        localizedStrings.subFailedPaymentTitle.orEmpty()
    }
    val subActiveSinceTitle: String by lazy {
        localizedStrings.subActiveSinceTitle.orEmpty()
    }
    val subCancelledInTitle: String by lazy {
        localizedStrings.subCancelledInTitle.orEmpty()
    }
    val customerInformationTitle: String by lazy {
        localizedStrings.customerInformationTitle.orEmpty()
    }
    val subTotalPaymentsTitle: String by lazy {
        localizedStrings.subTotalPaymentsTitle.orEmpty()
    }
    val subReEngageCustomer: String by lazy {
        localizedStrings.subReEngageCustomer.orEmpty()
    }
    val subRetryLastPayment: String by lazy {
        localizedStrings.subRetryLastPayment.orEmpty()
    }
    val cancelSubscription: String by lazy {
        localizedStrings.cancelSubscription.orEmpty()
    }
    val paymentsListTitle: String by lazy {
        localizedStrings.paymentsListTitle.orEmpty()
    }
    val subPaymentFailedTitle: String by lazy {
        localizedStrings.subPaymentFailedTitle.orEmpty()
    }
    val subPaymentSuccessTitle: String by lazy {
        localizedStrings.subPaymentSuccessTitle.orEmpty()
    }
    val subResendToCustomer: String by lazy {
        localizedStrings.subResendToCustomer.orEmpty()
    }
    val subRetryPayment: String by lazy {
        localizedStrings.subRetryPayment.orEmpty()
    }
    val cancelSubTitle: String by lazy {
        localizedStrings.cancelSubTitle.orEmpty()
    }
    val cancelSubMessage: String by lazy {
        localizedStrings.cancelSubMessage.orEmpty()
    }
    val cancelSubCTA: String by lazy {
        localizedStrings.cancelSubCTA.orEmpty()
    }
    val cancelledSubTitle: String by lazy {
        localizedStrings.cancelledSubTitle.orEmpty()
    }
    val cancelledSubMessage: String by lazy {
        localizedStrings.cancelledSubMessage.orEmpty()
    }
    val createSubPlanTitle: String by lazy {
        localizedStrings.createSubPlanTitle.orEmpty()
    }
    val editSubPlanTitle: String by lazy {
        localizedStrings.editSubPlanTitle.orEmpty()
    }
    val subsEmptyTitle: String by lazy {
        localizedStrings.subsEmptyTitle.orEmpty()
    }
    val subsEmptyBody: String by lazy {
        localizedStrings.subsEmptyBody.orEmpty()
    }
    val subsEmptyCTA: String by lazy {
        localizedStrings.subsEmptyCTA.orEmpty()
    }
    val subsStatusTitle: String by lazy {
        localizedStrings.subsStatusTitle.orEmpty()
    }
    val cardPaymentTitle: String by lazy {
        localizedStrings.cardPaymentTitle.orEmpty()
    }
    val currentlyActiveTitle: String by lazy {
        localizedStrings.currentlyActiveTitle.orEmpty()
    }
    val cancelledSubsTitle: String by lazy {
        localizedStrings.cancelledSubsTitle.orEmpty()
    }
    val tenderReportTitle: String by lazy {
        localizedStrings.tenderReportTitle.orEmpty()
    }
    val feeReportTitle: String by lazy {
        localizedStrings.feeReportTitle.orEmpty()
    }
    val feeOverviewTitle: String by lazy {
        localizedStrings.feeOverviewTitle.orEmpty()
    }
    val feeGrossSalesTitle: String by lazy {
        localizedStrings.feeGrossSalesTitle.orEmpty()
    }
    val feeTotalFeesTitle: String by lazy {
        localizedStrings.feeTotalFeesTitle.orEmpty()
    }
    val feeDomesticCards: String by lazy {
        localizedStrings.feeDomesticCards.orEmpty()
    }
    val feeDomesticAmex: String by lazy {
        localizedStrings.feeDomesticAmex.orEmpty()
    }
    val feeInternational: String by lazy {
        localizedStrings.feeInternational.orEmpty()
    }
    val feeCashTitle: String by lazy {
        localizedStrings.feeCashTitle.orEmpty()
    }
    val feeNetTitle: String by lazy {
        localizedStrings.feeNetTitle.orEmpty()
    }
    val customerDataTitle: String by lazy {
        localizedStrings.customerDataTitle.orEmpty()
    }
    val customerDataAll: String by lazy {
        localizedStrings.customerDataAll.orEmpty()
    }
    val customerFullName: String by lazy {
        localizedStrings.customerFullName.orEmpty()
    }
    val customerBusinessName: String by lazy {
        localizedStrings.customerBusinessName.orEmpty()
    }
    val customerPhoneNumber: String by lazy {
        localizedStrings.customerPhoneNumber.orEmpty()
    }
    val customerEmail: String by lazy {
        localizedStrings.customerEmail.orEmpty()
    }
    val customerAddress: String by lazy {
        localizedStrings.customerAddress.orEmpty()
    }
    val itemSalesReportTitle: String by lazy {
        localizedStrings.itemSalesReportTitle.orEmpty()
    }
    val itemReportGrossTitle: String by lazy {
        localizedStrings.itemReportGrossTitle.orEmpty()
    }
    val connectAccountTitle: String by lazy {
        localizedStrings.connectAccountTitle.orEmpty()
    }
    val connectAccountBody: String by lazy {
        localizedStrings.connectAccountBody.orEmpty()
    }
    val connectAccountPriCTA: String by lazy {
        localizedStrings.connectAccountPriCTA.orEmpty()
    }
    val adminRequiredAlertTitle: String by lazy {
        localizedStrings.adminRequiredAlertTitle.orEmpty()
    }
    val adminRequiredAlertBody: String by lazy {
        localizedStrings.adminRequiredAlertBody.orEmpty()
    }
    val notAvailableAlertTitle: String by lazy {
        localizedStrings.notAvailableAlertTitle.orEmpty()
    }
    val notAvailableAlertBody: String by lazy {
        localizedStrings.notAvailableAlertBody.orEmpty()
    }
    val categorySalesReportTitle: String by lazy {
        localizedStrings.categorySalesReportTitle.orEmpty()
    }
    val reportIdeaTitle: String by lazy {
        localizedStrings.reportIdeaTitle.orEmpty()
    }
    val reportIdeaBody: String by lazy {
        localizedStrings.reportIdeaBody.orEmpty()
    }
    val pinIntroTitle: String by lazy {
        localizedStrings.pinIntroTitle.orEmpty()
    }
    val pinIntroBody: String by lazy {
        localizedStrings.pinIntroBody.orEmpty()
    }
    val pinIntroCTAPrimary: String by lazy {
        localizedStrings.pinIntroCTAPrimary.orEmpty()
    }
    val pinIntroCTASecondary: String by lazy {
        localizedStrings.pinIntroCTASecondary.orEmpty()
    }
    val pinOptionManage: String by lazy {
        localizedStrings.pinOptionManage.orEmpty()
    }
    val pinOptionSetupCode: String by lazy {
        localizedStrings.pinOptionSetupCode.orEmpty()
    }
    val pinOptionSetupLock: String by lazy {
        localizedStrings.pinOptionSetupLock.orEmpty()
    }
    val pinOptionShowPin: String by lazy {
        localizedStrings.pinOptionShowPin.orEmpty()
    }
    val pinOptionLockScreen: String by lazy {
        localizedStrings.pinOptionLockScreen.orEmpty()
    }
    val teamsPinTypeAccount: String by lazy {
        localizedStrings.teamsPinTypeAccount.orEmpty()
    }
    val teamsStandardAccount: String by lazy {
        localizedStrings.teamsStandardAccount.orEmpty()
    }
    val pinGenerateCTA: String by lazy {
        localizedStrings.pinGenerateCTA.orEmpty()
    }
    val pinViewTitle: String by lazy {
        localizedStrings.pinViewTitle.orEmpty()
    }
    val pinRegenTitle: String by lazy {
        localizedStrings.pinRegenTitle.orEmpty()
    }
    val pinRegenMessage: String by lazy {
        localizedStrings.pinRegenMessage.orEmpty()
    }
    val setupYourCardTitle: String by lazy {
        localizedStrings.setupYourCardTitle.orEmpty()
    }
    val confirmDetails: String by lazy {
        localizedStrings.confirmDetails.orEmpty()
    }
    val nameOnCardTitle: String by lazy {
        localizedStrings.nameOnCardTitle.orEmpty()
    }
    val cardShippingAddressTitle: String by lazy {
        localizedStrings.cardShippingAddressTitle.orEmpty()
    }
    val cardContactNumberTitle: String by lazy {
        localizedStrings.cardContactNumberTitle.orEmpty()
    }
    val setupPinTitle: String by lazy {
        localizedStrings.setupPinTitle.orEmpty()
    }
    val confirmPinTitle: String by lazy {
        localizedStrings.confirmPinTitle.orEmpty()
    }
    val cardOrderCTA: String by lazy {
        localizedStrings.cardOrderCTA.orEmpty()
    }
    val activateCardInfoTitle: String by lazy {
        localizedStrings.activateCardInfoTitle.orEmpty()
    }
    val activateCardInfoBody: String by lazy {
        localizedStrings.activateCardInfoBody.orEmpty()
    }
    val activateCardInfoPriCTA: String by lazy {
        localizedStrings.activateCardInfoPriCTA.orEmpty()
    }
    val activateCardInfoSecCTA: String by lazy {
        localizedStrings.activateCardInfoSecCTA.orEmpty()
    }
    val pinMismatchError: String by lazy {
        localizedStrings.pinMismatchError.orEmpty()
    }
    val cardFeaturesTitle: String by lazy {
        localizedStrings.cardFeaturesTitle.orEmpty()
    }
    val cardFeaturesSubtitle: String by lazy {
        localizedStrings.cardFeaturesSubtitle.orEmpty()
    }
    val cardFeaturesViewMoreCTA: String by lazy {
        localizedStrings.cardFeaturesViewMoreCTA.orEmpty()
    }
    val cardFeatureReduceFees: String by lazy {
        localizedStrings.cardFeatureReduceFees.orEmpty()
    }
    val cardFeatureInstantAccess: String by lazy {
        localizedStrings.cardFeatureInstantAccess.orEmpty()
    }
    val cardFeatureStandardReward: String by lazy {
        localizedStrings.cardFeatureStandardReward.orEmpty()
    }
    val cardFeatureEssentialReward: String by lazy {
        localizedStrings.cardFeatureEssentialReward.orEmpty()
    }
    val cardsMainTitle: String by lazy {
        localizedStrings.cardsMainTitle.orEmpty()
    }
    val cardsMainHeaderMyCards: String by lazy {
        localizedStrings.cardsMainHeaderMyCards.orEmpty()
    }
    val cardsMainHeaderSettings: String by lazy {
        localizedStrings.cardsMainHeaderSettings.orEmpty()
    }
    val cardsMainRowSettings: String by lazy {
        localizedStrings.cardsMainRowSettings.orEmpty()
    }
    val cardsMainRowExpenseManagement: String by lazy {
        localizedStrings.cardsMainRowExpenseManagement.orEmpty()
    }
    val cardsMainRowTodoTitle: String by lazy {
        localizedStrings.cardsMainRowTodoTitle.orEmpty()
    }
    val cardsMainRowTodoSubtitle: String by lazy {
        localizedStrings.cardsMainRowTodoSubtitle.orEmpty()
    }
    val cardsMainIntroTileTitle: String by lazy {
        localizedStrings.cardsMainIntroTileTitle.orEmpty()
    }
    val cardsMainIntroTileSubtitle: String by lazy {
        localizedStrings.cardsMainIntroTileSubtitle.orEmpty()
    }
    val cardsMainIntroTileCtaSetup: String by lazy {
        localizedStrings.cardsMainIntroTileCtaSetup.orEmpty()
    }
    val cardsMainIntroTileCtaLearnMore: String by lazy {
        localizedStrings.cardsMainIntroTileCtaLearnMore.orEmpty()
    }
    val cardsMainDetailTitle: String by lazy {
        localizedStrings.cardsMainDetailTitle.orEmpty()
    }
    val cardsMainDetailSubtitle: String by lazy {
        localizedStrings.cardsMainDetailSubtitle.orEmpty()
    }
    val cardsMainDetailHeaderRecentTransactions: String by lazy {
        localizedStrings.cardsMainDetailHeaderRecentTransactions.orEmpty()
    }
    val cardsMainDetailTagAddDetails: String by lazy {
        localizedStrings.cardsMainDetailTagAddDetails.orEmpty()
    }
    val cardsMainSettingsTitle: String by lazy {
        localizedStrings.cardsMainSettingsTitle.orEmpty()
    }
    val cardsMainSettingsItemExpenseManagementTitle: String by lazy {
        localizedStrings.cardsMainSettingsItemExpenseManagementTitle.orEmpty()
    }
    val cardsMainSettingsItemExpenseManagementSubtitleOn: String by lazy {
        localizedStrings.cardsMainSettingsItemExpenseManagementSubtitleOn.orEmpty()
    }
    val cardsMainSettingsItemExpenseManagementSubtitleOff: String by lazy {
        localizedStrings.cardsMainSettingsItemExpenseManagementSubtitleOff.orEmpty()
    }
    /**
     * cardsMainExpenseAttachReceiptSubtitleFile and ...SubtitleFiles are separate singular and
     * plural fields.
     */
    val cardsMainExpenseAttachReceiptSubtitleFile: String by lazy {
        localizedStrings.cardsMainExpenseAttachReceiptSubtitleFile.orEmpty()
    }
    val cardsMainExpenseAttachReceiptSubtitleFiles: String by lazy {
        localizedStrings.cardsMainExpenseAttachReceiptSubtitleFiles.orEmpty()
    }
    val cardsMainExpenseUploadTitle: String by lazy {
        localizedStrings.cardsMainExpenseUploadTitle.orEmpty()
    }
    val cardsMainExpenseUploadHelperTitle: String by lazy {
        localizedStrings.cardsMainExpenseUploadHelperTitle.orEmpty()
    }
    val cardsMainExpenseUploadHelperSubtitle: String by lazy {
        localizedStrings.cardsMainExpenseUploadHelperSubtitle.orEmpty()
    }
    val cardsMainExpenseUploadHelperBody: String by lazy {
        localizedStrings.cardsMainExpenseUploadHelperBody.orEmpty()
    }
    val cardsMainExpenseUploadCtaUpload: String by lazy {
        localizedStrings.cardsMainExpenseUploadCtaUpload.orEmpty()
    }
    val cardsMainExpenseImage: String by lazy {
        localizedStrings.cardsMainExpenseImage.orEmpty()
    }
    val cardsMainExpenseOfflineTitle: String by lazy {
        localizedStrings.cardsMainExpenseOfflineTitle.orEmpty()
    }
    val cardsMainExpenseOfflineBody: String by lazy {
        localizedStrings.cardsMainExpenseOfflineBody.orEmpty()
    }
    val cardsInfoPanelFirstPhysicalTitle: String by lazy {
        localizedStrings.cardsInfoPanelFirstPhysicalTitle.orEmpty()
    }
    val cardsInfoPanelFirstPhysicalSubtitle: String by lazy {
        localizedStrings.cardsInfoPanelFirstPhysicalSubtitle.orEmpty()
    }
    val cardsInfoPanelFirstPhysicalBody: String by lazy {
        localizedStrings.cardsInfoPanelFirstPhysicalBody.orEmpty()
    }
    val cardsInfoPanelFirstPaymentTitle: String by lazy {
        localizedStrings.cardsInfoPanelFirstPaymentTitle.orEmpty()
    }
    val cardsInfoPanelFirstPaymentSubtitle: String by lazy {
        localizedStrings.cardsInfoPanelFirstPaymentSubtitle.orEmpty()
    }
    val cardsInfoPanelFirstPaymentBody: String by lazy {
        localizedStrings.cardsInfoPanelFirstPaymentBody.orEmpty()
    }
    val cardsMainSetupAccountTitle: String by lazy {
        localizedStrings.cardsMainSetupAccountTitle.orEmpty()
    }
    val cardsMainSetupAccountCta: String by lazy {
        localizedStrings.cardsMainSetupAccountCta.orEmpty()
    }
    val attachReceipt: String by lazy {
        localizedStrings.attachReceipt.orEmpty()
    }
    val cardsMainPayoutAnnouncementTitle: String by lazy {
        localizedStrings.cardsMainPayoutAnnouncementTitle.orEmpty()
    }
    val cardsMainPayoutAnnouncementBody: String by lazy {
        localizedStrings.cardsMainPayoutAnnouncementBody.orEmpty()
    }
    val cardsMainPayoutAnnouncementCtaLearnMore: String by lazy {
        localizedStrings.cardsMainPayoutAnnouncementCtaLearnMore.orEmpty()
    }
    val cardsMainPayoutAnnouncementCtaSwitch: String by lazy {
        localizedStrings.cardsMainPayoutAnnouncementCtaSwitch.orEmpty()
    }
    val cardsMainPayoutAnnouncementConfirmationTitle: String by lazy {
        localizedStrings.cardsMainPayoutAnnouncementConfirmationTitle.orEmpty()
    }
    val cardsMainPayoutAnnouncementConfirmationBody: String by lazy {
        localizedStrings.cardsMainPayoutAnnouncementConfirmationBody.orEmpty()
    }
    val cardsMainPayoutAnnouncementConfirmationCtaPrimary: String by lazy {
        localizedStrings.cardsMainPayoutAnnouncementConfirmationCtaPrimary.orEmpty()
    }
    val cardsMainExpenseReportingTitle: String by lazy {
        localizedStrings.cardsMainExpenseReportingTitle.orEmpty()
    }
    val cardsMainExpenseReportingBody: String by lazy {
        localizedStrings.cardsMainExpenseReportingBody.orEmpty()
    }
    val cardTermsScreenTitle: String by lazy {
        localizedStrings.cardTermsScreenTitle.orEmpty()
    }
    val cardOrderAddressTitle: String by lazy {
        localizedStrings.cardOrderAddressTitle.orEmpty()
    }
    val cardOrderAddressMessage: String by lazy {
        localizedStrings.cardOrderAddressMessage.orEmpty()
    }
    val cardTermsLearnMore: String by lazy {
        localizedStrings.cardTermsLearnMore.orEmpty()
    }
    val activateCardScreenTitle: String by lazy {
        localizedStrings.activateCardScreenTitle.orEmpty()
    }
    val activateCardPriCTA: String by lazy {
        localizedStrings.activateCardPriCTA.orEmpty()
    }
    val activateCardSecCTA: String by lazy {
        localizedStrings.activateCardSecCTA.orEmpty()
    }
    val formCardLastFourTitle: String by lazy {
        localizedStrings.formCardLastFourTitle.orEmpty()
    }
    val formCardExpiryTitle: String by lazy {
        localizedStrings.formCardExpiryTitle.orEmpty()
    }
    val formCardHolderAddress: String by lazy {
        localizedStrings.formCardHolderAddress.orEmpty()
    }
    val formCardLastFourPlaceholder: String by lazy {
        localizedStrings.formCardLastFourPlaceholder.orEmpty()
    }
    val formCardExpiryPlaceholder: String by lazy {
        localizedStrings.formCardExpiryPlaceholder.orEmpty()
    }
    val cardOrderCompleteTitle: String by lazy {
        localizedStrings.cardOrderCompleteTitle.orEmpty()
    }
    val cardOrderCompleteBody: String by lazy {
        localizedStrings.cardOrderCompleteBody.orEmpty()
    }
    val cardActivatedTitle: String by lazy {
        localizedStrings.cardActivatedTitle.orEmpty()
    }
    val cardActivatedMessage: String by lazy {
        localizedStrings.cardActivatedMessage.orEmpty()
    }
    val cardActivatedPriCTA: String by lazy {
        localizedStrings.cardActivatedPriCTA.orEmpty()
    }
    val cardActivatedSecCTA: String by lazy {
        localizedStrings.cardActivatedSecCTA.orEmpty()
    }
    val cardOptionsTitle: String by lazy {
        localizedStrings.cardOptionsTitle.orEmpty()
    }
    val cardSeeTransactionsTitle: String by lazy {
        localizedStrings.cardSeeTransactionsTitle.orEmpty()
    }
    val cardPinReminderTitle: String by lazy {
        localizedStrings.cardPinReminderTitle.orEmpty()
    }
    val cardLostReplaceTitle: String by lazy {
        localizedStrings.cardLostReplaceTitle.orEmpty()
    }
    val cardReplaceTitle: String by lazy {
        localizedStrings.cardReplaceTitle.orEmpty()
    }
    val cardSeeCardDetailsTitle: String by lazy {
        localizedStrings.cardSeeCardDetailsTitle.orEmpty()
    }
    val cardSeeCardPinTitle: String by lazy {
        localizedStrings.cardSeeCardPinTitle.orEmpty()
    }
    val cardSeeTnCTitle: String by lazy {
        localizedStrings.cardSeeTnCTitle.orEmpty()
    }
    val freezeCardTitle: String by lazy {
        localizedStrings.freezeCardTitle.orEmpty()
    }
    val cardFrozenSubtitle: String by lazy {
        localizedStrings.cardFrozenSubtitle.orEmpty()
    }
    val cardNotFrozenSubtitle: String by lazy {
        localizedStrings.cardNotFrozenSubtitle.orEmpty()
    }
    val cardTypeVirtual: String by lazy {
        localizedStrings.cardTypeVirtual.orEmpty()
    }
    val cardTypePhysical: String by lazy {
        localizedStrings.cardTypePhysical.orEmpty()
    }
    val activateCardNotificationTitle: String by lazy {
        localizedStrings.activateCardNotificationTitle.orEmpty()
    }
    val activateCardNotificationMessage: String by lazy {
        localizedStrings.activateCardNotificationMessage.orEmpty()
    }
    val cardArrivedNotificationTitle: String by lazy {
        localizedStrings.cardArrivedNotificationTitle.orEmpty()
    }
    val cardArrivedNotificationMessage: String by lazy {
        localizedStrings.cardArrivedNotificationMessage.orEmpty()
    }
    val replaceVirtualConfirmationTitle: String by lazy {
        localizedStrings.replaceVirtualConfirmationTitle.orEmpty()
    }
    val replaceVirtualConfirmationMessage: String by lazy {
        localizedStrings.replaceVirtualConfirmationMessage.orEmpty()
    }
    val replaceVirtualConfirmationCTA: String by lazy {
        localizedStrings.replaceVirtualConfirmationCTA.orEmpty()
    }
    val replacingCardTitle: String by lazy {
        localizedStrings.replacingCardTitle.orEmpty()
    }
    val replacingCardMessage: String by lazy {
        localizedStrings.replacingCardMessage.orEmpty()
    }
    val replaceVirtualSuccessTitle: String by lazy {
        localizedStrings.replaceVirtualSuccessTitle.orEmpty()
    }
    val replaceVirtualSuccessMessage: String by lazy {
        localizedStrings.replaceVirtualSuccessMessage.orEmpty()
    }
    val cardTransactionsTitle: String by lazy {
        localizedStrings.cardTransactionsTitle.orEmpty()
    }
    val cardTransactionsEmptyTitle: String by lazy {
        localizedStrings.cardTransactionsEmptyTitle.orEmpty()
    }
    val cardTransactionsEmptyBody: String by lazy {
        localizedStrings.cardTransactionsEmptyBody.orEmpty()
    }
    val cardPaymentMerchantTitle: String by lazy {
        localizedStrings.cardPaymentMerchantTitle.orEmpty()
    }
    val cardPaymentTotalTitle: String by lazy {
        localizedStrings.cardPaymentTotalTitle.orEmpty()
    }
    val cardPaymentDetailTitle: String by lazy {
        localizedStrings.cardPaymentDetailTitle.orEmpty()
    }
    val cardPaymentRewardTitle: String by lazy {
        localizedStrings.cardPaymentRewardTitle.orEmpty()
    }
    val cardPaymentRewardAmountTitle: String by lazy {
        localizedStrings.cardPaymentRewardAmountTitle.orEmpty()
    }
    val cardPaymentUnrecognisedTitle: String by lazy {
        localizedStrings.cardPaymentUnrecognisedTitle.orEmpty()
    }
    val cardPaymentFraudMessage: String by lazy {
        localizedStrings.cardPaymentFraudMessage.orEmpty()
    }
    val cardPaymentCategoryTitle: String by lazy {
        localizedStrings.cardPaymentCategoryTitle.orEmpty()
    }
    val cardPaymentNotesTitle: String by lazy {
        localizedStrings.cardPaymentNotesTitle.orEmpty()
    }
    val cardPaymentDeclinedTitle: String by lazy {
        localizedStrings.cardPaymentDeclinedTitle.orEmpty()
    }
    val cardPaymentVoidedDetail: String by lazy {
        localizedStrings.cardPaymentVoidedDetail.orEmpty()
    }
    val cardPaymentFailedAtTitle: String by lazy {
        localizedStrings.cardPaymentFailedAtTitle.orEmpty()
    }
    val cardPaymentVoidedAtTitle: String by lazy {
        localizedStrings.cardPaymentVoidedAtTitle.orEmpty()
    }
    val cardPaymentRefundedAmountTitle: String by lazy {
        localizedStrings.cardPaymentRefundedAmountTitle.orEmpty()
    }
    val cardPaymentRefundDetail: String by lazy {
        localizedStrings.cardPaymentRefundDetail.orEmpty()
    }
    val cardPaymentRefundedAtTitle: String by lazy {
        localizedStrings.cardPaymentRefundedAtTitle.orEmpty()
    }
    val cardAddToPayTitle: String by lazy {
        localizedStrings.cardAddToPayTitle.orEmpty()
    }
    val cardAddToPaySubtitle: String by lazy {
        localizedStrings.cardAddToPaySubtitle.orEmpty()
    }
    val physicalCardTitle: String by lazy {
        localizedStrings.physicalCardTitle.orEmpty()
    }
    val physicalCardBody: String by lazy {
        localizedStrings.physicalCardBody.orEmpty()
    }
    val physicalCardCta: String by lazy {
        localizedStrings.physicalCardCta.orEmpty()
    }
    val gPayInfoAlertTitle: String by lazy {
        localizedStrings.gPayInfoAlertTitle.orEmpty()
    }
    val gPayInfoAlertMessage: String by lazy {
        localizedStrings.gPayInfoAlertMessage.orEmpty()
    }
    val cardSetUpTitle: String by lazy {
        localizedStrings.cardSetUpTitle.orEmpty()
    }
    val cardSetUpBody: String by lazy {
        localizedStrings.cardSetUpBody.orEmpty()
    }
    val cardSetUpCTA: String by lazy {
        localizedStrings.cardSetUpCTA.orEmpty()
    }
    val cardInWalletTitle: String by lazy {
        localizedStrings.cardInWalletTitle.orEmpty()
    }
    val cardInWalletBody: String by lazy {
        localizedStrings.cardInWalletBody.orEmpty()
    }
    val orderPhysicalCardCTA: String by lazy {
        localizedStrings.orderPhysicalCardCTA.orEmpty()
    }
    val orderPhysicalCardTitle: String by lazy {
        localizedStrings.orderPhysicalCardTitle.orEmpty()
    }
    val orderPhysicalCardSubtitle: String by lazy {
        localizedStrings.orderPhysicalCardSubtitle.orEmpty()
    }
    val cardFrozenAlertTitle: String by lazy {
        localizedStrings.cardFrozenAlertTitle.orEmpty()
    }
    val cardFrozenAlertMessage: String by lazy {
        localizedStrings.cardFrozenAlertMessage.orEmpty()
    }
    val cardUnFrozenAlertTitle: String by lazy {
        localizedStrings.cardUnFrozenAlertTitle.orEmpty()
    }
    val cardUnFrozenAlertMessage: String by lazy {
        localizedStrings.cardUnFrozenAlertMessage.orEmpty()
    }

    val cardVerificationTitle: String by lazy {
        localizedStrings.cardVerificationTitle.orEmpty()
    }
    val cardVerificationTitleNew: String by lazy {
        localizedStrings.cardVerificationTitleNew.orEmpty()
    }
    val cardVerificationInfoMessage : String by lazy {
        localizedStrings.cardVerificationInfoMessage.orEmpty()
    }

    val cardPasscodeDisplayForMessage : String by lazy {
        localizedStrings.cardPasscodeDisplayForMessage.orEmpty()
    }
    val cardPinDisplayForMessage : String by lazy {
        localizedStrings.cardPinDisplayForMessage.orEmpty()
    }
    val cardPinDisplayForHighlight : String by lazy {
        localizedStrings.cardPinDisplayForHighlight.orEmpty()
    }
    /**
     * The replaceCard entries return to no fallback. replaceCardScreenTitle through
     * selnoDexFeesTitle pass the DTO value through unchanged.
     */
    val replaceCardScreenTitle:String by lazy {
        localizedStrings.replaceCardScreenTitle
    }
    val replaceCardPrimaryCTA:String by lazy {
        localizedStrings.replaceCardPrimaryCTA
    }
    val replaceCardReasonHeader:String by lazy {
        localizedStrings.replaceCardReasonHeader
    }
    val replaceCardReplaceTitle:String by lazy {
        localizedStrings.replaceCardReplaceTitle
    }
    val replaceCardReplaceSubtitle:String by lazy {
        localizedStrings.replaceCardReplaceSubtitle
    }
    val replaceCardLostTitle:String by lazy {
        localizedStrings.replaceCardLostTitle
    }
    val replaceCardLostSubtitle:String by lazy {
        localizedStrings.replaceCardLostSubtitle
    }
    val replaceCardStolenTitle:String by lazy {
        localizedStrings.replaceCardStolenTitle
    }
    val replaceCardStolenSubtitle:String by lazy {
        localizedStrings.replaceCardStolenSubtitle
    }
    val selnoDexFeesTitle:String by lazy{
        localizedStrings.selnoDexFeesTitle
    }
    /**
     * tagsListTitle through tagsDeletedBody use orEmpty(), but tagsEditTitle and tagsNameTitle
     * just after them have no fallback.
     */
    val tagsListTitle:String by lazy {
        localizedStrings.tagsListTitle.orEmpty()
    }
    val tagsCreateCTA:String by lazy {
        localizedStrings.tagsCreateCTA.orEmpty()
    }
    val tagsCreateTitle:String by lazy {
        localizedStrings.tagsCreateTitle.orEmpty()
    }
    val tagsDeletedTitle:String by lazy {
        localizedStrings.tagsDeletedTitle.orEmpty()
    }
    val tagsDeletedBody:String by lazy {
        localizedStrings.tagsDeletedBody.orEmpty()
    }
    val tagsEditTitle:String by lazy{
        localizedStrings.tagsEditTitle
    }
    val tagsNameTitle:String by lazy{
        localizedStrings.tagsNameTitle
    }
    /**
     * changePinTitle has no declared type, so its type is inferred from
     * localizedStrings.changePinTitle. It is String only if that field is, unlike its neighbours,
     * which declare String explicitly.
     */
    val changePinTitle by lazy {
        localizedStrings.changePinTitle
    }
    val changePinNew:String by lazy {
        localizedStrings.changePinNew
    }
    val pinChangedAlertTitle:String by lazy {
        localizedStrings.pinChangedAlertTitle
    }
    val pinChangedAlertBody:String by lazy {
        localizedStrings.pinChangedAlertBody
    }
    val wisePOSConnectedTitle:String by lazy {
        localizedStrings.wisePOSConnectedTitle
    }
    val accessoriesUpsellTitle: String by lazy{
        localizedStrings.accessoriesUpsellTitle
    }
    val accessoriesUpsellBody: String by lazy{
        localizedStrings.accessoriesUpsellBody
    }
    val accessoriesPrimaryCTA: String by lazy{
        localizedStrings.accessoriesPrimaryCTA
    }
    val accessoriesSecondaryCTA: String by lazy {
        localizedStrings.accessoriesSecondaryCTA
    }
    val readerAccessoriesItems: String by lazy {
        localizedStrings.readerAccessoriesItems
    }
    val teamReportTitle: String by lazy {
        localizedStrings.teamReportTitle
    }
    val totalTeamSalesTitle: String by lazy {
        localizedStrings.totalTeamSalesTitle
    }
    val memberReportTitle: String by lazy {
        localizedStrings.memberReportTitle
    }
    val memberNameTitle: String by lazy {
        localizedStrings.memberNameTitle
    }
    val payoutThresholdTitle: String by lazy {
        localizedStrings.payoutThresholdTitle
    }
    val updateThresholdTitle: String by lazy {
        localizedStrings.updateThresholdTitle
    }
    val thresholdTitle: String by lazy {
        localizedStrings.thresholdTitle
    }
    val endOfDayToggleTitle: String by lazy {
        localizedStrings.endOfDayToggleTitle
    }
    val endOfDayToggleEnable: String by lazy {
        localizedStrings.endOfDayToggleEnable
    }
    val endOfDayToggleDisable: String by lazy {
        localizedStrings.endOfDayToggleDisable
    }
    val payoutUnderThresholdTnC: String by lazy {
        localizedStrings.payoutUnderThresholdTnC
    }
    val payoutThresholdTnCHighlight: String by lazy {
        localizedStrings.payoutThresholdTnCHighlight
    }
    val payoutThresholdUpdatedTitle: String by lazy {
        localizedStrings.payoutThresholdUpdatedTitle
    }
    val payoutThresholdUpdatedMessage: String by lazy {
        localizedStrings.payoutThresholdUpdatedMessage
    }
    val payoutThresholdUpdatedCTA: String by lazy {
        localizedStrings.payoutThresholdUpdatedCTA
    }
    val accountSetupTitle:String by lazy{
        localizedStrings.accountSetupTitle
    }
    val accountProgressPillTitle:String by lazy {
        localizedStrings.accountProgressPillTitle
    }
    val accountProgressPillMessage:String by lazy {
        localizedStrings.accountProgressPillMessage
    }
    val accountProgressPillHighlight:String by lazy {
        localizedStrings.accountProgressPillHighlight
    }
    val accountSetupCompletePillTitle:String by lazy{
        localizedStrings.accountSetupCompletePillTitle
    }
    val accountSetupCompletePillMessage:String by lazy{
        localizedStrings.accountSetupCompletePillMessage
    }
    val accountSetupCompletePillHighlight:String by lazy{
        localizedStrings.accountSetupCompletePillHighlight
    }
    val requiredToPayYouTitle:String by lazy {
        localizedStrings.requiredToPayYouTitle
    }
    val requiredRegistrationTitle:String by lazy {
        localizedStrings.requiredRegistrationTitle
    }
    val requiredRegistrationBody:String by lazy {
        localizedStrings.requiredRegistrationBody
    }
    val requiredIdentityVerificationTitle:String by lazy {
        localizedStrings.requiredIdentityVerificationTitle
    }
    val requiredIdentityVerificationBody:String by lazy {
        localizedStrings.requiredIdentityVerificationBody
    }
    val requiredIdentityVerificationCompleted:String by lazy {
        localizedStrings.requiredIdentityVerificationCompleted
    }
    val requiredBankAccountTitle:String by lazy {
        localizedStrings.requiredBankAccountTitle
    }
    val requiredBankAccountBody:String by lazy {
        localizedStrings.requiredBankAccountBody
    }
    val requiredBankAccountDoneBody:String by lazy {
        localizedStrings.requiredBankAccountDoneBody
    }
    val requiredBusinessSetupTitle:String by lazy {
        localizedStrings.requiredBusinessSetupTitle
    }
    val requiredBusinessSetupBody:String by lazy {
        localizedStrings.requiredBusinessSetupBody
    }
    val requiredBusinessSetupDoneBody:String by lazy {
        localizedStrings.requiredBusinessSetupDoneBody
    }
    val personaliseSybevexTitle:String by lazy {
        localizedStrings.personaliseSybevexTitle
    }
    val personaliseSybevexBody:String by lazy {
        localizedStrings.personaliseSybevexBody
    }
    val personalisePaymentTitle:String by lazy {
        localizedStrings.personalisePaymentTitle
    }
    val personalisePaymentBody:String by lazy {
        localizedStrings.personalisePaymentBody
    }
    val personalisePaymentDoneBody: String by lazy {
        localizedStrings.personalisePaymentDoneBody
    }
    val personaliseAccountBody: String by lazy {
        localizedStrings.personaliseAccountBody
    }
    val premiumAccountSelectedBody: String by lazy {
        localizedStrings.premiumAccountSelectedBody
    }
    val standardAccountSelectedBody: String by lazy {
        localizedStrings.standardAccountSelectedBody
    }
    val essentialAccountSelectedBody: String by lazy {
        localizedStrings.essentialAccountSelectedBody
    }
    val businessRangeTitle: String by lazy{
        localizedStrings.businessRangeTitle
    }
    val businessRangeMessage: String by lazy{
        localizedStrings.businessRangeMessage
    }
    val previousProviderTitle: String by lazy{
        localizedStrings.previousProviderTitle
    }
    val previousProviderMessage: String by lazy{
        localizedStrings.previousProviderMessage
    }
    val onBoardingRewardTitle: String by lazy {
        localizedStrings.onBoardingRewardTitle
    }

    val onBoardingRewardBody: String by lazy {
        localizedStrings.onBoardingRewardBody
    }
    val onBoardingRewardBodyHighlight: String by lazy {
        localizedStrings.onBoardingRewardBodyHighlight
    }
    val onBoardingRewardCTA: String by lazy {
        localizedStrings.onBoardingRewardCTA
    }

    val onboardingStripeTitle: String by lazy {
        localizedStrings.onboardingStripeTitle
    }
    val onboardingStripeHelperTitle: String by lazy {
        localizedStrings.onboardingStripeHelperTitle
    }
    val onboardingStripeHelperBody: String by lazy {
        localizedStrings.onboardingStripeHelperBody
    }
    val onboardingStripeLoadingCta: String by lazy {
        localizedStrings.onboardingStripeLoadingCta
    }

    val stripeStatusMoreDocsCta: String by lazy{
        localizedStrings.stripeStatusMoreDocsCta
    }
    val stripeStatusMoreDocsTitle: String by lazy {
        localizedStrings.stripeStatusMoreDocsTitle
    }
    val stripeStatusMoreDocsHelperTitle: String by lazy{
        localizedStrings.stripeStatusMoreDocsHelperTitle
    }
    val stripeStatusMoreDocsHelperBody: String by lazy{
        localizedStrings.stripeStatusMoreDocsHelperBody
    }

    val onboardingVideoVerificationTitle: String by lazy{
        localizedStrings.onboardingVideoVerificationTitle
    }
    val onboardingVideoVerificationHelperTitle: String by lazy{
        localizedStrings.onboardingVideoVerificationHelperTitle
    }
    val onboardingVideoVerificationHelperBody: String by lazy{
        localizedStrings.onboardingVideoVerificationHelperBody
    }
    val onboardingVideoVerificationHelperBodyHighlight: String by lazy{
        localizedStrings.onboardingVideoVerificationHelperBodyHighlight
    }
    val onboardingVideoVerificationCta: String by lazy{
        localizedStrings.onboardingVideoVerificationCta
    }

    val sybevexRewardChallengesPlaceholderTitle: String by lazy{
        localizedStrings.sybevexRewardChallengesPlaceholderTitle
    }
    val sybevexRewardChallengesPlaceholderBody: String by lazy{
        localizedStrings.sybevexRewardChallengesPlaceholderBody
    }
    val sybevexRewardsCheckReferrals: String by lazy {
        localizedStrings.sybevexRewardsCheckReferrals
    }

    val feeFreeTransactionTitle: String by lazy {
        localizedStrings.feeFreeTransactionTitle
    }
    val feeFreeBody: String by lazy {
        localizedStrings.feeFreeBody
    }
    val feeFreeCTA: String by lazy {
        localizedStrings.feeFreeCTA
    }
    val almostFeeFreeTransactionTitle: String by lazy {
        localizedStrings.almostFeeFreeTransactionTitle
    }
    val rewardClaimedAlertTitle: String by lazy {
        localizedStrings.rewardClaimedAlertTitle
    }
    val rewardClaimedAlertMessage: String by lazy {
        localizedStrings.rewardClaimedAlertMessage
    }
    val rewardRefereeTitle: String by lazy {
        localizedStrings.rewardRefereeTitle
    }
    val rewardActivityInfoTitle: String by lazy {
        localizedStrings.rewardActivityInfoTitle
    }
    val homeAnnouncementsTitle: String by lazy {
        localizedStrings.homeAnnouncementsTitle
    }
    val homeAnnouncementsSeeAll: String by lazy {
        localizedStrings.homeAnnouncementsSeeAll
    }
    val homeAnnouncementsClose: String by lazy {
        localizedStrings.homeAnnouncementsClose
    }
    val appSecurityAnnTitle: String by lazy {
        localizedStrings.appSecurityAnnTitle
    }
    val appSecurityAnnBody: String by lazy {
        localizedStrings.appSecurityAnnBody
    }
    val appSecurityReEnableAnnBody: String by lazy {
        localizedStrings.appSecurityReEnableAnnBody
    }
    val rewardsWalletAnnTitle: String by lazy {
        localizedStrings.rewardsWalletAnnTitle
    }
    val rewardsWalletAnnBody: String by lazy {
        localizedStrings.rewardsWalletAnnBody
    }
    val referralsAnnTitle: String by lazy {
        localizedStrings.referralsAnnTitle
    }
    val referralsAnnBody: String by lazy {
        localizedStrings.referralsAnnBody
    }
    val paymentMethodsAnnTitle: String by lazy {
        localizedStrings.paymentMethodsAnnTitle
    }
    val paymentMethodsAnnBody: String by lazy {
        localizedStrings.paymentMethodsAnnBody
    }
    val accessoriesAnnTitle: String by lazy {
        localizedStrings.accessoriesAnnTitle
    }
    val accessoriesAnnBody: String by lazy {
        localizedStrings.accessoriesAnnBody
    }
    val tippingSetupAnnTitle: String by lazy {
        localizedStrings.tippingSetupAnnTitle
    }
    val tippingSetupAnnBody: String by lazy {
        localizedStrings.tippingSetupAnnBody
    }
    val tapToPayAnnTitle: String by lazy {
        localizedStrings.tapToPayAnnTitle
    }
    val tapToPayAnnBody: String by lazy {
        localizedStrings.tapToPayAnnBody
    }
    val firmwareUpdateAnnTitle: String by lazy {
        localizedStrings.firmwareUpdateAnnTitle
    }
    val firmwareUpdateAnnBody: String by lazy {
        localizedStrings.firmwareUpdateAnnBody
    }
    val scheduledPayoutAnnTitle: String by lazy {
        localizedStrings.scheduledPayoutAnnTitle
    }
    val scheduledPayoutAnnBody: String by lazy {
        localizedStrings.scheduledPayoutAnnBody
    }
    val s700IntroTitle: String by lazy {
        localizedStrings.s700IntroTitle
    }
    val s700IntroBody: String by lazy {
        localizedStrings.s700IntroBody
    }
    val s700IntroPriCTA: String by lazy {
        localizedStrings.s700IntroPriCTA
    }
    val s700IntroSecCTA: String by lazy {
        localizedStrings.s700IntroSecCTA
    }
    val s700OrderedTitle: String by lazy {
        localizedStrings.s700OrderedTitle
    }
    val s700OrderedMessage: String by lazy {
        localizedStrings.s700OrderedMessage
    }
    val s700PairTitle: String by lazy {
        localizedStrings.s700PairTitle
    }
    val s700PairBody: String by lazy {
        localizedStrings.s700PairBody
    }
    val s700PairPriCTA: String by lazy {
        localizedStrings.s700PairPriCTA
    }
    val s700PairSecCTA: String by lazy {
        localizedStrings.s700PairSecCTA
    }
    val s700DeviceNameTitle: String by lazy {
        localizedStrings.s700DeviceNameTitle
    }
    val s700DeviceCodeTitle: String by lazy {
        localizedStrings.s700DeviceCodeTitle
    }
    val s700SetUpTitle: String by lazy {
        localizedStrings.s700SetUpTitle
    }
    val s700SetUpBody: String by lazy {
        localizedStrings.s700SetUpBody
    }
    val s700SetUpPriCTA: String by lazy {
        localizedStrings.s700SetUpPriCTA
    }
    val s700PaymentTermsTitle: String by lazy {
        localizedStrings.s700PaymentTermsTitle
    }
    val s700PaymentTermsPriCTA: String by lazy {
        localizedStrings.s700PaymentTermsPriCTA
    }
    val s700PaymentTermsSecCTA: String by lazy {
        localizedStrings.s700PaymentTermsSecCTA
    }
    val signHereTitle: String by lazy {
        localizedStrings.signHereTitle
    }
    val clearSignTitle: String by lazy {
        localizedStrings.clearSignTitle
    }
    val paymentMethodsTitle: String by lazy {
        localizedStrings.paymentMethodsTitle
    }
    val paymentMethodsSmallPrint: String by lazy {
        localizedStrings.paymentMethodsSmallPrint
    }
    val paymentMethodsOrderCTA: String by lazy {
        localizedStrings.paymentMethodsOrderCTA
    }
    val paymentMethodsSetupCTA: String by lazy {
        localizedStrings.paymentMethodsSetupCTA
    }
    val paymentMethodsCompleteCTA: String by lazy {
        localizedStrings.paymentMethodsCompleteCTA
    }
    val pmTTPTitle: String by lazy {
        localizedStrings.pmTTPTitle
    }
    val pmTTPBody: String by lazy {
        localizedStrings.pmTTPBody
    }
    val pmTTPFeatureOne: String by lazy {
        localizedStrings.pmTTPFeatureOne
    }
    val pmTTPFeatureTwo: String by lazy {
        localizedStrings.pmTTPFeatureTwo
    }
    val pmTTPTermsTitle: String by lazy {
        localizedStrings.pmTTPTermsTitle
    }
    val pmReaderTitle: String by lazy {
        localizedStrings.pmReaderTitle
    }
    val pmReaderBody: String by lazy {
        localizedStrings.pmReaderBody
    }
    val pmReaderFeatureOne: String by lazy {
        localizedStrings.pmReaderFeatureOne
    }
    val pmReaderFeatureTwo: String by lazy {
        localizedStrings.pmReaderFeatureTwo
    }
    val pmReaderFeatureTwoHighlight: String by lazy {
        localizedStrings.pmReaderFeatureTwoHighlight
    }
    val pmReaderOrderedBody: String by lazy {
        localizedStrings.pmReaderOrderedBody
    }
    val pmReaderOrderedBodyHighlight: String by lazy {
        localizedStrings.pmReaderOrderedBodyHighlight
    }
    val pmTerminalTitle: String by lazy {
        localizedStrings.pmTerminalTitle
    }
    val pmTerminalBody: String by lazy {
        localizedStrings.pmTerminalBody
    }
    val pmTerminalCtaUsa: String by lazy {
        localizedStrings.pmTerminalCtaUsa
    }
    val pmTerminalFeatureOne: String by lazy {
        localizedStrings.pmTerminalFeatureOne
    }
    val pmTerminalFeatureTwo: String by lazy {
        localizedStrings.pmTerminalFeatureTwo
    }
    val pmTerminalFeatureThree: String by lazy {
        localizedStrings.pmTerminalFeatureThree
    }
    val mySavingsTitle: String by lazy {
        localizedStrings.mySavingsTitle
    }
    val savingOverviewUsedTitle: String by lazy {
        localizedStrings.savingOverviewUsedTitle
    }
    val savingOverviewSavedTitle: String by lazy {
        localizedStrings.savingOverviewSavedTitle
    }
    val savingOverviewRemainingTitle: String by lazy {
        localizedStrings.savingOverviewRemainingTitle
    }
    val savingStartedTitle: String by lazy {
        localizedStrings.savingStartedTitle
    }
    val savingStartedBody: String by lazy {
        localizedStrings.savingStartedBody
    }
    val savingStartWithReferralTitle: String by lazy {
        localizedStrings.savingStartWithReferralTitle
    }
    val savingStartWithReferralBody: String by lazy {
        localizedStrings.savingStartWithReferralBody
    }
    val savingStartNoReferralTitle: String by lazy {
        localizedStrings.savingStartNoReferralTitle
    }
    val savingStartNoReferralBody: String by lazy {
        localizedStrings.savingStartNoReferralBody
    }
    val savingShareSection: String by lazy {
        localizedStrings.savingShareSection
    }
    val savingMoreWaysSection: String by lazy {
        localizedStrings.savingMoreWaysSection
    }
    val savingOptionsSection: String by lazy {
        localizedStrings.savingOptionsSection
    }
    val savingsOptionActivity: String by lazy {
        localizedStrings.savingsOptionActivity
    }
    val savingsUpsellTitle: String by lazy {
        localizedStrings.savingsUpsellTitle
    }
    /**
     * savingsUpsellBody uses orEmpty(), while the other savingsUpsell entries around it have no
     * fallback.
     */
    val savingsUpsellBody: String by lazy {
        localizedStrings.savingsUpsellBody.orEmpty()
    }
    val savingsUpsellBodyHighlight: String by lazy {
        localizedStrings.savingsUpsellBodyHighlight
    }
    val savingsUpsellPriCTA: String by lazy {
        localizedStrings.savingsUpsellPriCTA
    }
    val savingsUpsellSecCTA: String by lazy {
        localizedStrings.savingsUpsellSecCTA
    }
    val claimMultipleRewardTitle: String by lazy {
        localizedStrings.claimMultipleRewardTitle
    }
    val claimMultipleRewardBody: String by lazy {
        localizedStrings.claimMultipleRewardBody
    }
    val claimMultipleRewardHighlight: String by lazy {
        localizedStrings.claimMultipleRewardHighlight
    }
    val claimMultipleRewardPriCTA: String by lazy {
        localizedStrings.claimMultipleRewardPriCTA
    }
    val claimSetupRewardTitle: String by lazy {
        localizedStrings.claimSetupRewardTitle
    }
    val claimSetupRewardBody: String by lazy {
        localizedStrings.claimSetupRewardBody
    }
    val claimSetupRewardPriCTA: String by lazy {
        localizedStrings.claimSetupRewardPriCTA
    }
    val claimReferralRewardTitle: String by lazy {
        localizedStrings.claimReferralRewardTitle
    }
    val claimReferralRewardBody: String by lazy {
        localizedStrings.claimReferralRewardBody
    }
    val claimReferralRewardPriCTA: String by lazy {
        localizedStrings.claimReferralRewardPriCTA
    }
    val savingsHomeValueTitle: String by lazy {
        localizedStrings.savingsHomeValueTitle
    }
    val savingsHomeValueBody: String by lazy {
        localizedStrings.savingsHomeValueBody
    }
    val savingsHomeNoValueTitle: String by lazy {
        localizedStrings.savingsHomeNoValueTitle
    }
    val savingsHomeNoValueBody: String by lazy {
        localizedStrings.savingsHomeNoValueBody
    }
    val savingsHomeReferralTitle: String by lazy {
        localizedStrings.savingsHomeReferralTitle
    }
    val savingsHomeReferralBody: String by lazy {
        localizedStrings.savingsHomeReferralBody
    }
    val welcomeToSavingsTitle: String by lazy {
        localizedStrings.welcomeToSavingsTitle
    }
    val welcomeToSavingsBody: String by lazy {
        localizedStrings.welcomeToSavingsBody
    }
    val welcomeToSavingsPriCTA: String by lazy {
        localizedStrings.welcomeToSavingsPriCTA
    }
    val welcomeToSavingsSecCTA: String by lazy {
        localizedStrings.welcomeToSavingsSecCTA
    }
    val myAccountTitle: String by lazy {
        localizedStrings.myAccountTitle
    }
    val myActivityTitle: String by lazy {
        localizedStrings.myActivityTitle
    }
    val myReportsTitle: String by lazy {
        localizedStrings.myReportsTitle
    }
    val changeAccountTitle: String by lazy {
        localizedStrings.changeAccountTitle
    }
    val myBankAccountsTitle: String by lazy {
        localizedStrings.myBankAccountsTitle
    }
    val myPayoutThresholdTitle: String by lazy {
        localizedStrings.myPayoutThresholdTitle
    }
    val myAccountManageSection: String by lazy {
        localizedStrings.myAccountManageSection
    }
    val myAccountSettingsSection: String by lazy {
        localizedStrings.myAccountSettingsSection
    }
    val schedulePayoutsTitle: String by lazy {
        localizedStrings.schedulePayoutsTitle
    }
    val myFees: String by lazy {
        localizedStrings.myFees
    }
    val myAccountIntroTitle: String by lazy {
        localizedStrings.myAccountIntroTitle
    }
    val myAccountIntroBody: String by lazy {
        localizedStrings.myAccountIntroBody
    }
    val myAccountIntroPriCTA: String by lazy {
        localizedStrings.myAccountIntroPriCTA
    }
    val myAccountIntroSecCTA: String by lazy {
        localizedStrings.myAccountIntroSecCTA
    }
    val myAccountCardUpsellTitle: String by lazy {
        localizedStrings.myAccountCardUpsellTitle
    }
    val myAccountCardUpsellSubtitle: String by lazy {
        localizedStrings.myAccountCardUpsellSubtitle
    }
    /**
     * scheduledPayoutMonthly, scheduledPayoutWeekly and scheduledPayoutDaily are separate fields.
     * The matching scheduleUpdated bodies and info titles further down are separate again.
     */
    val scheduledPayoutTitle: String by lazy {
        localizedStrings.scheduledPayoutTitle
    }
    val scheduledPayoutMonthly: String by lazy {
        localizedStrings.scheduledPayoutMonthly
    }
    val scheduledPayoutWeekly: String by lazy {
        localizedStrings.scheduledPayoutWeekly
    }
    val scheduledPayoutDaily: String by lazy {
        localizedStrings.scheduledPayoutDaily
    }
    val scheduledPayoutToBank: String by lazy {
        localizedStrings.scheduledPayoutToBank
    }
    val weeklyPayoutInfoTitle: String by lazy {
        localizedStrings.weeklyPayoutInfoTitle
    }
    val weeklyPayoutInfoBody: String by lazy {
        localizedStrings.weeklyPayoutInfoBody
    }
    val monthlyPayoutInfoTitle: String by lazy {
        localizedStrings.monthlyPayoutInfoTitle
    }
    val monthlyPayoutInfoBody: String by lazy {
        localizedStrings.monthlyPayoutInfoBody
    }
    val dailyPayoutInfoTitle: String by lazy {
        localizedStrings.dailyPayoutInfoTitle
    }
    val dailyPayoutInfoBody: String by lazy {
        localizedStrings.dailyPayoutInfoBody
    }
    val instantPayoutInfoTitle: String by lazy {
        localizedStrings.instantPayoutInfoTitle
    }
    val instantPayoutInfoBodyFromStandard: String by lazy {
        localizedStrings.instantPayoutInfoBodyFromStandard
    }
    val instantPayoutInfoTnC: String by lazy {
        localizedStrings.instantPayoutInfoTnC
    }
    val instantPayoutInfoTnCHighlight: String by lazy {
        localizedStrings.instantPayoutInfoTnCHighlight
    }
    val preferredWeekDayTitle: String by lazy {
        localizedStrings.preferredWeekDayTitle
    }
    val preferredDayTitle: String by lazy {
        localizedStrings.preferredDayTitle
    }
    val preferredSelectTitle: String by lazy {
        localizedStrings.preferredSelectTitle
    }
    val confirmScheduledPayoutCTA: String by lazy {
        localizedStrings.confirmScheduledPayoutCTA
    }
    val confirmInstantSwitchCTA: String by lazy {
        localizedStrings.confirmInstantSwitchCTA
    }
    val setupLaterScheduledPayoutCTA: String by lazy {
        localizedStrings.setupLaterScheduledPayoutCTA
    }
    val cancelScheduledPayoutCTA: String by lazy {
        localizedStrings.cancelScheduledPayoutCTA
    }
    val scheduleUpdatedMonthlyBody: String by lazy {
        localizedStrings.scheduleUpdatedMonthlyBody
    }
    val scheduleUpdatedWeeklyBody: String by lazy {
        localizedStrings.scheduleUpdatedWeeklyBody
    }
    val scheduleUpdatedDailyBody: String by lazy {
        localizedStrings.scheduleUpdatedDailyBody
    }
    val scheduleUpdatedInstantBody: String by lazy {
        localizedStrings.scheduleUpdatedInstantBody
    }
    val cancelScheduledPayoutTitle: String by lazy {
        localizedStrings.cancelScheduledPayoutTitle
    }
    val cancelScheduledPayoutBody: String by lazy {
        localizedStrings.cancelScheduledPayoutBody
    }
    val cancelScheduledPayoutPriCTA: String by lazy {
        localizedStrings.cancelScheduledPayoutPriCTA
    }
    val cancelScheduledPayoutSecCTA: String by lazy {
        localizedStrings.cancelScheduledPayoutSecCTA
    }
    val scheduledPayoutCancelledTitle: String by lazy {
        localizedStrings.scheduledPayoutCancelledTitle
    }
    val scheduledPayoutCancelledBody: String by lazy {
        localizedStrings.scheduledPayoutCancelledBody
    }
    val scheduledPayoutInstantBankNotSupportedTitle: String by lazy{
        localizedStrings.scheduledPayoutInstantBankNotSupportedTitle
    }
    val scheduledPayoutInstantBankNotSupportedBody: String by lazy{
        localizedStrings.scheduledPayoutInstantBankNotSupportedBody
    }
    val scheduledPayoutDayOfMonth: String by lazy{
        localizedStrings.scheduledPayoutDayOfMonth
    }
    val scheduledPayoutDayOfWeek: String by lazy{
        localizedStrings.scheduledPayoutDayOfWeek
    }
    val scheduledPayoutPaused: String by lazy{
        localizedStrings.scheduledPayoutPaused
    }
    val scheduledPayoutDailyBody: String by lazy {
        localizedStrings.scheduledPayoutDailyBody
    }
    val scheduledPayoutInstantBody: String by lazy{
        localizedStrings.scheduledPayoutInstantBody
    }
    val mondayTitle: String by lazy {
        localizedStrings.mondayTitle
    }
    val tuesdayTitle: String by lazy {
        localizedStrings.tuesdayTitle
    }
    val wednesdayTitle: String by lazy {
        localizedStrings.wednesdayTitle
    }
    val thursdayTitle: String by lazy {
        localizedStrings.thursdayTitle
    }
    val fridayTitle: String by lazy {
        localizedStrings.fridayTitle
    }
    val withdrawMoneyTitle: String by lazy {
        localizedStrings.withdrawMoneyTitle
    }
    val withdrawMoneyToTitle: String by lazy {
        localizedStrings.withdrawMoneyToTitle
    }
    val withdrawAmountTitle: String by lazy {
        localizedStrings.withdrawAmountTitle
    }
    val withdrawAmountPlaceholder: String by lazy {
        localizedStrings.withdrawAmountPlaceholder
    }
    val withdrawFeeTitle: String by lazy{
        localizedStrings.withdrawFeeTitle
    }
    val withdrawFeePlaceholder: String by lazy{
        localizedStrings.withdrawFeePlaceholder
    }
    val withdrawAmountPriCTA: String by lazy{
        localizedStrings.withdrawAmountPriCTA
    }
    val withdrawAmountSecCTA: String by lazy {
        localizedStrings.withdrawAmountSecCTA
    }
    val payoutETASectionTitle: String by lazy {
        localizedStrings.payoutETASectionTitle
    }
    val payoutETAInstantTitle: String by lazy {
        localizedStrings.payoutETAInstantTitle
    }
    val payoutETAInstantBody: String by lazy {
        localizedStrings.payoutETAInstantBody
    }
    val payoutETARegularTitle: String by lazy {
        localizedStrings.payoutETARegularTitle
    }
    val payoutETARegularBody: String by lazy {
        localizedStrings.payoutETARegularBody
    }
    val businessTypeTitle: String by lazy {
        localizedStrings.businessTypeTitle
    }
    val businessTypeNewTitle: String by lazy {
        localizedStrings.businessTypeNewTitle
    }
    val businessTypeBody: String by lazy {
        localizedStrings.businessTypeBody
    }
    val businessTypeStrings: String by lazy {
        localizedStrings.businessTypeStrings
    }
    val businessCategoryTitle: String by lazy {
        localizedStrings.businessCategoryTitle
    }
    val businessCategoryBody: String by lazy {
        localizedStrings.businessCategoryBody
    }
    val businessSetupTitle: String by lazy {
        localizedStrings.businessSetupTitle
    }
    val businessSetupNewTitle: String by lazy {
        localizedStrings.businessSetupNewTitle
    }
    val businessSetupCTA: String by lazy {
        localizedStrings.businessSetupCTA
    }
    val businessSetupStatementInfo: String by lazy {
        localizedStrings.businessSetupStatementInfo
    }
    val businessSetupLegalNameInfo: String by lazy {
        localizedStrings.businessSetupLegalNameInfo
    }
    val businessSetupFieldName: String by lazy {
        localizedStrings.businessSetupFieldName
    }
    val businessSetupFieldTradingName: String by lazy {
        localizedStrings.businessSetupFieldTradingName
    }
    val businessSetupFieldVAT: String by lazy {
        localizedStrings.businessSetupFieldVAT
    }
    val businessSetupFieldStatement: String by lazy {
        localizedStrings.businessSetupFieldStatement
    }
    val businessSetupFieldAddress: String by lazy {
        localizedStrings.businessSetupFieldAddress
    }
    val businessSetupFieldHomeAddress: String by lazy {
        localizedStrings.businessSetupFieldHomeAddress
    }
    val businessSetupFieldNumber: String by lazy {
        localizedStrings.businessSetupFieldNumber
    }
    val businessSetupInfoTitle: String by lazy {
        localizedStrings.businessSetupInfoTitle
    }
    val businessSetupInfoType: String by lazy {
        localizedStrings.businessSetupInfoType
    }
    val businessSetupInfoLegalName: String by lazy {
        localizedStrings.businessSetupInfoLegalName
    }
    val businessSetupInfoCategory: String by lazy {
        localizedStrings.businessSetupInfoCategory
    }
    val accountTypesTitle: String by lazy {
        localizedStrings.accountTypesTitle
    }
    val accountTypesSubtitle: String by lazy {
        localizedStrings.accountTypesSubtitle
    }
    val accountTypesCTAMoreInfo: String by lazy {
        localizedStrings.accountTypesCTAMoreInfo
    }
    val accountTypesCTASelect: String by lazy {
        localizedStrings.accountTypesCTASelect
    }
    val accountTypesPerTransaction: String by lazy {
        localizedStrings.accountTypesPerTransaction
    }
    val accountTypesRewardsFooter: String by lazy {
        localizedStrings.accountTypesRewardsFooter
    }
    val accountTypesRewardsFooterUnderline: String by lazy {
        localizedStrings.accountTypesRewardsFooterUnderline
    }
    val accountTypesFeesFooter: String by lazy {
        localizedStrings.accountTypesFeesFooter
    }
    val accountTypesFeesFooterUnderline: String by lazy {
        localizedStrings.accountTypesFeesFooterUnderline
    }
    val accountTypeChooseLaterCta: String by lazy {
        localizedStrings.accountTypeChooseLaterCta
    }
    val completeAccountTitle: String by lazy {
        localizedStrings.completeAccountTitle
    }
    val welcomeToSybevexTitle: String by lazy {
        localizedStrings.welcomeToSybevexTitle
    }
    val premiumAccountTitle: String by lazy {
        localizedStrings.premiumAccountTitle
    }
    val premiumAccountBody: String by lazy {
        localizedStrings.premiumAccountBody
    }
    val premiumAccountItems: String by lazy {
        localizedStrings.premiumAccountItems
    }
    val premiumAccountSuccessTitle: String by lazy {
        localizedStrings.premiumAccountSuccessTitle
    }
    val premiumAccountSuccessMessage: String by lazy {
        localizedStrings.premiumAccountSuccessMessage
    }
    val standardAccountTitle: String by lazy {
        localizedStrings.standardAccountTitle
    }
    val standardAccountBody: String by lazy {
        localizedStrings.standardAccountBody
    }
    val standardAccountItems: String by lazy {
        localizedStrings.standardAccountItems
    }
    val standardAccountSuccessTitle: String by lazy {
        localizedStrings.standardAccountSuccessTitle
    }
    /**
     * The four standardAccountSuccess message variants (Instant, Monthly, Weekly, Daily) are
     * independent fields.
     */
    val standardAccountSuccessInstantMessage: String by lazy {
        localizedStrings.standardAccountSuccessInstantMessage
    }
    val standardAccountSuccessMonthlyMessage: String by lazy {
        localizedStrings.standardAccountSuccessMonthlyMessage
    }
    val standardAccountSuccessWeeklyMessage: String by lazy {
        localizedStrings.standardAccountSuccessWeeklyMessage
    }
    val standardAccountSuccessDailyMessage: String by lazy {
        localizedStrings.standardAccountSuccessDailyMessage
    }
    val essentialAccountTitle: String by lazy {
        localizedStrings.essentialAccountTitle
    }
    val essentialAccountBody: String by lazy {
        localizedStrings.essentialAccountBody
    }
    val essentialAccountItems: String by lazy {
        localizedStrings.essentialAccountItems
    }
    val essentialConfirmAlertTitle: String by lazy {
        localizedStrings.essentialConfirmAlertTitle
    }
    val essentialConfirmAlertMessage: String by lazy {
        localizedStrings.essentialConfirmAlertMessage
    }
    val essentialConfirmAlertPriCTA: String by lazy {
        localizedStrings.essentialConfirmAlertPriCTA
    }
    val essentialConfirmAlertSecCTA: String by lazy {
        localizedStrings.essentialConfirmAlertSecCTA
    }
    val essentialAccountSuccessTitle: String by lazy {
        localizedStrings.essentialAccountSuccessTitle
    }
    val essentialAccountSuccessMessage: String by lazy {
        localizedStrings.essentialAccountSuccessMessage
    }
    val essentialDefaultTitle: String by lazy {
        localizedStrings.essentialDefaultTitle
    }
    val essentialDefaultMessage: String by lazy {
        localizedStrings.essentialDefaultMessage
    }
    val essentialDefaultMessageHighlight: String by lazy {
        localizedStrings.essentialDefaultMessageHighlight
    }
    val essentialDefaultCta: String by lazy {
        localizedStrings.essentialDefaultCta
    }
    val accountTypeUpsellTitle: String by lazy {
        localizedStrings.accountTypeUpsellTitle
    }
    val accountTypeUpsellBody: String by lazy {
        localizedStrings.accountTypeUpsellBody
    }
    val accountTypePremiumUpsellTitle: String by lazy {
        localizedStrings.accountTypePremiumUpsellTitle
    }
    val accountTypePremiumUpsellBody: String by lazy {
        localizedStrings.accountTypePremiumUpsellBody
    }
    val accountTypeUpsellCtaUpgrade: String by lazy {
        localizedStrings.accountTypeUpsellCtaUpgrade
    }
    val accountTypeUpsellMyAccountTitle: String by lazy {
        localizedStrings.accountTypeUpsellMyAccountTitle
    }
    val accountTypeUpsellMyAccountPremiumTitle: String by lazy {
        localizedStrings.accountTypeUpsellMyAccountPremiumTitle
    }
    val accountTypeUpsellMyAccountBody: String by lazy {
        localizedStrings.accountTypeUpsellMyAccountBody
    }
    val accountTypeUpgradedTitle: String by lazy {
        localizedStrings.accountTypeUpgradedTitle
    }
    val accountTypeUpgradedBody: String by lazy {
        localizedStrings.accountTypeUpgradedBody
    }
    val accountTypeUpgradedPremiumBody: String by lazy {
        localizedStrings.accountTypeUpgradedPremiumBody
    }
    val accountTypeUpgradedSecCTA: String by lazy {
        localizedStrings.accountTypeUpgradedSecCTA
    }
    val s700LaunchTitle: String by lazy {
        localizedStrings.s700LaunchTitle
    }
    val s700LaunchTitleHighlight: String by lazy {
        localizedStrings.s700LaunchTitleHighlight
    }
    val s700LaunchSubtitle: String by lazy {
        localizedStrings.s700LaunchSubtitle
    }
    val s700LaunchPriCTA: String by lazy {
        localizedStrings.s700LaunchPriCTA
    }
    val s700LaunchSecCTA: String by lazy {
        localizedStrings.s700LaunchSecCTA
    }
    val orderS700Title: String by lazy {
        localizedStrings.orderS700Title
    }
    val orderS700Body: String by lazy {
        localizedStrings.orderS700Body
    }
    val orderS700Features: String by lazy {
        localizedStrings.orderS700Features
    }
    val orderS700PriCTA: String by lazy {
        localizedStrings.orderS700PriCTA
    }
    val orderS700SecCTA: String by lazy {
        localizedStrings.orderS700SecCTA
    }
    val orderS700LoyaltyTnCTitle: String by lazy {
        localizedStrings.orderS700LoyaltyTnCTitle
    }
    val orderS700LoyaltyTitle: String by lazy {
        localizedStrings.orderS700LoyaltyTitle
    }
    val orderS700LoyaltyBody: String by lazy {
        localizedStrings.orderS700LoyaltyBody
    }
    val orderS700LoyaltyInfo: String by lazy {
        localizedStrings.orderS700LoyaltyInfo
    }
    val orderS700LoyaltyFeatures: String by lazy {
        localizedStrings.orderS700LoyaltyFeatures
    }
    val orderS700LoyaltyFooter: String by lazy {
        localizedStrings.orderS700LoyaltyFooter
    }
    val orderS700LoyaltyFooterHighlight: String by lazy {
        localizedStrings.orderS700LoyaltyFooterHighlight
    }
    val orderS700LoyaltyCTA: String by lazy {
        // Last property in the class. Like the rest of this trailing block it has no fallback, and
        // its value is fixed at the first read from whichever DTO localizedStrings held at that
        // moment.
        localizedStrings.orderS700LoyaltyCTA
    }

}
