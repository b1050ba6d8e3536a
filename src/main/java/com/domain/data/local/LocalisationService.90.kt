/*
 * Exposes localised text as read-only String properties, each backed by a private Lazy<String>
 * whose initializer passes one fixed key to lookupIdentifyLanguage. Reading a property calls value
 * on its Lazy. The first read runs the lookup and stores the result, and every later read returns
 * that stored String without another lookup. The only state is the set of Lazy holders, one per
 * key, owned by this instance. No call order is needed: any property can be read first, and
 * reading one never loads another. @Keep tells code shrinkers to keep the class and not rename it.
 */
package com.domain.data.local

import androidx.annotation.Keep

/*
 * Read-only localised text properties for the terminal, teams, tipping,
 * timeout, transaction, URL and related screens. Each property returns the
 * text held by its lazily loaded delegate. Delegates used here but not
 * declared here are declared with the rest of the class.
 */
@Keep
class LocalisationService(
) {
    /**
     * Kotlin's lazy with no mode argument is synchronized. If two threads read
     * termsAndConditionsHighlight at the same time, the lookup runs once and both get the same
     * String. If lookupIdentifyLanguage throws, the exception reaches whoever read the property,
     * and the Lazy stays uninitialised, so the next read tries the lookup again.
     */
    private val termsAndConditionsHighlightDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TermsAndConditionsHighlight")
    }

    /**
     * The key literal is what selects the text, and it is passed exactly as written. Renaming this
     * delegate or its property does not change the fetched string; only editing the literal does.
     */
    private val termsAndPrivacyPolicyTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TermsAndPrivacyPolicyTitle")
    }

    /**
     * The battery title and the battery body below are separate keys with separate Lazy holders.
     * Showing only the title performs one lookup, and the body is fetched when it is first read.
     */
    private val terminalBatteryTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalBatteryTitle")
    }

    private val terminalBatteryBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalBatteryBody")
    }

    /**
     * The error title is fetched on its own key, and no body delegate is paired with it here. Any
     * detail text shown beside it has to come from another property or from the caller.
     */
    private val terminalErrorTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalErrorTitle")
    }

    /**
     * Shipping info and tracking number are plain strings here. Inserting an actual tracking value
     * or address is not done by this class, because each getter returns the looked-up text
     * unchanged.
     */
    private val terminalPendingShippingInfoDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalPendingShippingInfo")
    }

    private val terminalTrackingNumberDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalTrackingNumber")
    }

    /**
     * Only a label is returned for the status info date. No date is formatted or substituted in
     * this class, so a caller wanting a date in the text must combine it after reading this
     * property.
     */
    private val terminalStatusInfoDateDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalStatusInfoDate")
    }

    /**
     * Expected, delivered and failed are three independent keys. This class holds no mapping from
     * a terminal status value to one of them, so choosing which label to show is up to the reader
     * of these properties.
     */
    private val terminalStatusExpectedDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalStatusExpected")
    }

    private val terminalStatusDeliveredDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalStatusDelivered")
    }

    private val terminalStatusFailedDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalStatusFailed")
    }

    /**
     * The pending shipment title and body come as a pair of keys. Each resolves and caches
     * separately, so a failed lookup for one leaves the other unaffected.
     */
    private val terminalPendingShipmentTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalPendingShipmentTitle")
    }

    private val terminalPendingShipmentBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalPendingShipmentBody")
    }

    /**
     * The delivered subtitle and its highlight are separate lookups. Nothing here checks that the
     * highlight text appears inside the subtitle, so code that styles a span by searching for the
     * highlight relies on the two translations matching.
     */
    private val terminalDeliveredSubtitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalDeliveredSubtitle")
    }

    private val terminalDeliveredSubtitleHighlightDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TerminalDeliveredSubtitleHighlight")
    }

    /**
     * Starting here the keys use the LocalisationStrings prefix instead of LocalisableStrings. The
     * prefix is part of the literal handed to lookupIdentifyLanguage, so a new key added to this
     * group must carry the same prefix as the entry it is meant to match.
     */
    private val teamsV2IntroBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_IntroBody")
    }

    private val teamsV2IntroCtaPrimaryDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_IntroCtaPrimary")
    }

    private val teamsV2EditTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditTitle")
    }

    /**
     * The type-changed title and body are cached separately, like every pair in this class.
     * Reading the title twice performs the lookup only once, on the first read.
     */
    private val teamsV2EditTypeChangedTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditTypeChangedTitle")
    }

    private val teamsV2EditTypeChangedBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditTypeChangedBody")
    }

    /**
     * PinNew and StandardNew are distinct keys for the two edit types. Nothing here selects one
     * from a member's type; the caller reads whichever property applies.
     */
    private val teamsV2EditTypePinNewDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditTypePinNew")
    }

    private val teamsV2EditTypeStandardNewDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditTypeStandardNew")
    }

    /**
     * The member delete sequence uses five keys: confirm title and body, the delete-now action,
     * then deleted title and body. Each is loaded only when its screen or dialog first reads it.
     */
    private val teamsV2MemberDeleteConfirmTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_MemberDeleteConfirmTitle")
    }

    private val teamsV2MemberDeleteConfirmBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_MemberDeleteConfirmBody")
    }

    private val teamsV2MemberDeleteNowDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_MemberDeleteNow")
    }

    private val teamsV2MemberDeletedTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_MemberDeletedTitle")
    }

    private val teamsV2MemberDeletedBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_MemberDeletedBody")
    }

    /**
     * From here to the freeze options, most edit options have a Title key and a Body key. Each is
     * a separate Lazy, so a screen listing many options triggers one lookup per string it actually
     * reads, and none for options it never shows.
     */
    private val teamsV2EditOptionsPaymentLinksTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsPaymentLinksTitle")
    }

    private val teamsV2EditOptionsPaymentLinksBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsPaymentLinksBody")
    }

    private val teamsV2EditOptionsPaymentSubscriptionTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsPaymentSubscriptionTitle")
    }

    private val teamsV2EditOptionsPaymentSubscriptionBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsPaymentSubscriptionBody")
    }

    private val teamsV2EditOptionsAllSubscriptionsTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsAllSubscriptionsTitle")
    }

    private val teamsV2EditOptionsAllSubscriptionsBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsAllSubscriptionsBody")
    }

    private val teamsV2EditOptionsManagePosProductTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsManagePosProductTitle")
    }

    private val teamsV2EditOptionsManagePosProductBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsManagePosProductBody")
    }

    private val teamsV2EditOptionsBalanceVisibilityTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsBalanceVisibilityTitle")
    }

    private val teamsV2EditOptionsBalanceVisibilityBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsBalanceVisibilityBody")
    }

    private val teamsV2EditOptionsTaxWriteAccessTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsTaxWriteAccessTitle")
    }

    private val teamsV2EditOptionsTaxWriteAccessBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsTaxWriteAccessBody")
    }

    /**
     * Only a title key is declared for AllPaymentLinks in this group. Any description shown under
     * that option is not supplied by this delegate.
     */
    private val teamsV2EditOptionsAllPaymentLinksTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsAllPaymentLinksTitle")
    }

    private val teamsV2EditOptionsRefundsTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsRefundsTitle")
    }

    private val teamsV2EditOptionsRefundsBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsRefundsBody")
    }

    private val teamsV2EditOptionsAllTransactionsTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsAllTransactionsTitle")
    }

    private val teamsV2EditOptionsAllTransactionsBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsAllTransactionsBody")
    }

    private val teamsV2EditOptionsFreezeTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsFreezeTitle")
    }

    private val teamsV2EditOptionsFreezeBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_EditOptionsFreezeBody")
    }

    /**
     * The list info and section strings label parts of the team list. The frozen-account subtitle
     * is text only, and whether an account is frozen is not decided here.
     */
    private val teamsV2ListInfoTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_ListInfoTitle")
    }

    private val teamsV2ListInfoBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_ListInfoBody")
    }

    private val teamsV2ListSectionPasscodeMembersDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_ListSectionPasscodeMembers")
    }

    private val teamsV2ListSectionStandardAccountDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_ListSectionStandardAccount")
    }

    private val teamsV2ListSubtitleFrozenAccountDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsV2_ListSubtitleFrozenAccount")
    }

    /**
     * These team keys drop the V2 part of the name but keep the LocalisationStrings prefix.
     * Keeping the prefix in the literal matters because the key is used verbatim.
     */
    private val teamsWrongAccountTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsWrongAccountTitle")
    }

    private val teamsWrongAccountBodyDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsWrongAccountBody")
    }

    private val teamsYourTeamDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisationStrings.TeamsYourTeam")
    }

    /**
     * The tender report and threshold keys return to the LocalisableStrings prefix. Mixed prefixes
     * within the class are harmless to this code, because each literal stands alone.
     */
    private val tenderReportTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.TenderReportTitle")
    }

    private val thresholdTitleDelegate: Lazy<String> = lazy {
        lookupIdentifyLanguage("LocalisableStrings.ThresholdTitle")
    }

    /**
     * Each public property has a custom getter and no backing field. Every read goes through the
     * delegate's value, which is cheap after the first read because the Lazy holds the result.
     * Once a lookup succeeds, this instance keeps returning that same String, so a language change
     * after the first read is not reflected here.
     */
    val termsAndConditionsHighlight: String get() = termsAndConditionsHighlightDelegate.value

    val termsAndPrivacyPolicyTitle: String get() = termsAndPrivacyPolicyTitleDelegate.value

    val terminalBatteryTitle: String get() = terminalBatteryTitleDelegate.value

    val terminalBatteryBody: String get() = terminalBatteryBodyDelegate.value

    val terminalErrorTitle: String get() = terminalErrorTitleDelegate.value

    val terminalPendingShippingInfo: String get() = terminalPendingShippingInfoDelegate.value

    val terminalTrackingNumber: String get() = terminalTrackingNumberDelegate.value

    val terminalStatusInfoDate: String get() = terminalStatusInfoDateDelegate.value

    val terminalStatusExpected: String get() = terminalStatusExpectedDelegate.value

    val terminalStatusDelivered: String get() = terminalStatusDeliveredDelegate.value

    val terminalStatusFailed: String get() = terminalStatusFailedDelegate.value

    val terminalPendingShipmentTitle: String get() = terminalPendingShipmentTitleDelegate.value

    val terminalPendingShipmentBody: String get() = terminalPendingShipmentBodyDelegate.value

    val terminalDeliveredSubtitle: String get() = terminalDeliveredSubtitleDelegate.value

    val terminalDeliveredSubtitleHighlight: String get() = terminalDeliveredSubtitleHighlightDelegate.value

    val teamsV2IntroBody: String get() = teamsV2IntroBodyDelegate.value

    val teamsV2IntroCtaPrimary: String get() = teamsV2IntroCtaPrimaryDelegate.value

    val teamsV2EditTitle: String get() = teamsV2EditTitleDelegate.value

    val teamsV2EditTypeChangedTitle: String get() = teamsV2EditTypeChangedTitleDelegate.value

    val teamsV2EditTypeChangedBody: String get() = teamsV2EditTypeChangedBodyDelegate.value

    val teamsV2EditTypePinNew: String get() = teamsV2EditTypePinNewDelegate.value

    val teamsV2EditTypeStandardNew: String get() = teamsV2EditTypeStandardNewDelegate.value

    val teamsV2MemberDeleteConfirmTitle: String get() = teamsV2MemberDeleteConfirmTitleDelegate.value

    val teamsV2MemberDeleteConfirmBody: String get() = teamsV2MemberDeleteConfirmBodyDelegate.value

    val teamsV2MemberDeleteNow: String get() = teamsV2MemberDeleteNowDelegate.value

    val teamsV2MemberDeletedTitle: String get() = teamsV2MemberDeletedTitleDelegate.value

    val teamsV2MemberDeletedBody: String get() = teamsV2MemberDeletedBodyDelegate.value

    val teamsV2EditOptionsPaymentLinksTitle: String get() = teamsV2EditOptionsPaymentLinksTitleDelegate.value

    val teamsV2EditOptionsPaymentLinksBody: String get() = teamsV2EditOptionsPaymentLinksBodyDelegate.value

    val teamsV2EditOptionsPaymentSubscriptionTitle: String get() = teamsV2EditOptionsPaymentSubscriptionTitleDelegate.value

    val teamsV2EditOptionsPaymentSubscriptionBody: String get() = teamsV2EditOptionsPaymentSubscriptionBodyDelegate.value

    val teamsV2EditOptionsAllSubscriptionsTitle: String get() = teamsV2EditOptionsAllSubscriptionsTitleDelegate.value

    val teamsV2EditOptionsAllSubscriptionsBody: String get() = teamsV2EditOptionsAllSubscriptionsBodyDelegate.value

    val teamsV2EditOptionsManagePosProductTitle: String get() = teamsV2EditOptionsManagePosProductTitleDelegate.value

    val teamsV2EditOptionsManagePosProductBody: String get() = teamsV2EditOptionsManagePosProductBodyDelegate.value

    val teamsV2EditOptionsBalanceVisibilityTitle: String get() = teamsV2EditOptionsBalanceVisibilityTitleDelegate.value

    val teamsV2EditOptionsBalanceVisibilityBody: String get() = teamsV2EditOptionsBalanceVisibilityBodyDelegate.value

    val teamsV2EditOptionsTaxWriteAccessTitle: String get() = teamsV2EditOptionsTaxWriteAccessTitleDelegate.value

    val teamsV2EditOptionsTaxWriteAccessBody: String get() = teamsV2EditOptionsTaxWriteAccessBodyDelegate.value

    val teamsV2EditOptionsAllPaymentLinksTitle: String get() = teamsV2EditOptionsAllPaymentLinksTitleDelegate.value

    val teamsV2EditOptionsRefundsTitle: String get() = teamsV2EditOptionsRefundsTitleDelegate.value

    val teamsV2EditOptionsRefundsBody: String get() = teamsV2EditOptionsRefundsBodyDelegate.value

    val teamsV2EditOptionsAllTransactionsTitle: String get() = teamsV2EditOptionsAllTransactionsTitleDelegate.value

    val teamsV2EditOptionsAllTransactionsBody: String get() = teamsV2EditOptionsAllTransactionsBodyDelegate.value

    val teamsV2EditOptionsFreezeTitle: String get() = teamsV2EditOptionsFreezeTitleDelegate.value

    val teamsV2EditOptionsFreezeBody: String get() = teamsV2EditOptionsFreezeBodyDelegate.value

    val teamsV2ListInfoTitle: String get() = teamsV2ListInfoTitleDelegate.value

    val teamsV2ListInfoBody: String get() = teamsV2ListInfoBodyDelegate.value

    val teamsV2ListSectionPasscodeMembers: String get() = teamsV2ListSectionPasscodeMembersDelegate.value

    val teamsV2ListSectionStandardAccount: String get() = teamsV2ListSectionStandardAccountDelegate.value

    val teamsV2ListSubtitleFrozenAccount: String get() = teamsV2ListSubtitleFrozenAccountDelegate.value

    val teamsWrongAccountTitle: String get() = teamsWrongAccountTitleDelegate.value

    val teamsWrongAccountBody: String get() = teamsWrongAccountBodyDelegate.value

    val teamsYourTeam: String get() = teamsYourTeamDelegate.value

    val tenderReportTitle: String get() = tenderReportTitleDelegate.value

    val thresholdTitle: String get() = thresholdTitleDelegate.value

    /**
     * thursdayTitle and tuesdayTitle are reached through the same getter shape as above: the
     * property reads its named delegate's value and returns it unchanged.
     */
    val thursdayTitle: String get() = thursdayTitleDelegate.value

    /**
     * Hour and hours, like minute and minutes, are separate properties. No count is taken and no
     * plural rule is applied in this class. For example, a one-hour timeout and a two-hour timeout
     * need the caller to pick timeoutHourTitle and timeoutHoursTitle respectively.
     */
    val timeoutHourTitle: String get() = timeoutHourTitleDelegate.value

    val timeoutHoursTitle: String get() = timeoutHoursTitleDelegate.value

    val timeoutMinuteTitle: String get() = timeoutMinuteTitleDelegate.value

    val timeoutMinutesTitle: String get() = timeoutMinutesTitleDelegate.value

    /**
     * Seconds has only a plural property here. Any singular form for one second is not offered by
     * this getter.
     */
    val timeoutSecondsTitle: String get() = timeoutSecondsTitleDelegate.value

    /**
     * The tipping getters each return one label. The enabled or disabled state, amounts and
     * thresholds are not stored or checked in this class, so these strings carry no tipping
     * settings of their own.
     */
    val tippingActionDisable: String get() = tippingActionDisableDelegate.value

    val tippingDisabled: String get() = tippingDisabledDelegate.value

    val tippingDisabledBody: String get() = tippingDisabledBodyDelegate.value

    val tippingEnterAmount: String get() = tippingEnterAmountDelegate.value

    val tippingFixedThreshold: String get() = tippingFixedThresholdDelegate.value

    /**
     * The getters are listed one, three, two. Order has no effect, since each getter reads only
     * its own delegate and no getter depends on another having been read.
     */
    val tippingOptionOne: String get() = tippingOptionOneDelegate.value

    val tippingOptionThree: String get() = tippingOptionThreeDelegate.value

    val tippingOptionTwo: String get() = tippingOptionTwoDelegate.value

    val tippingReceivedTitle: String get() = tippingReceivedTitleDelegate.value

    val tippingSectionAmounts: String get() = tippingSectionAmountsDelegate.value

    val tippingSectionPercentage: String get() = tippingSectionPercentageDelegate.value

    val tippingSectionThreshold: String get() = tippingSectionThresholdDelegate.value

    val tippingSelectionTitleConfig: String get() = tippingSelectionTitleConfigDelegate.value

    val tippingSetupAnnBody: String get() = tippingSetupAnnBodyDelegate.value

    val tippingSetupAnnTitle: String get() = tippingSetupAnnTitleDelegate.value

    /**
     * The four tipping type labels (default, fixed, percentages, smart) are independent strings.
     * Mapping a configured tipping type to one of them happens outside these getters.
     */
    val tippingTypeDefault: String get() = tippingTypeDefaultDelegate.value

    val tippingTypeFixed: String get() = tippingTypeFixedDelegate.value

    val tippingTypePercentages: String get() = tippingTypePercentagesDelegate.value

    val tippingTypeSmart: String get() = tippingTypeSmartDelegate.value

    val tippingUpdatedBody: String get() = tippingUpdatedBodyDelegate.value

    val tippingUpdatedTitle: String get() = tippingUpdatedTitleDelegate.value

    /**
     * The request and transaction list titles are read the same way. Repeated reads during list
     * redraws return the cached String after the first one.
     */
    val titleRequests: String get() = titleRequestsDelegate.value

    val titleTransactions: String get() = titleTransactionsDelegate.value

    val totalTaxTitle: String get() = totalTaxTitleDelegate.value

    val totalTeamSalesTitle: String get() = totalTeamSalesTitleDelegate.value

    val transactionDateTitle: String get() = transactionDateTitleDelegate.value

    val transactionDetail: String get() = transactionDetailDelegate.value

    val transactionDetailTitle: String get() = transactionDetailTitleDelegate.value

    val transactionOnlyBody: String get() = transactionOnlyBodyDelegate.value

    val transactionOnlyTitle: String get() = transactionOnlyTitleDelegate.value

    val transactionOverviewTitle: String get() = transactionOverviewTitleDelegate.value

    val transactionReference: String get() = transactionReferenceDelegate.value

    /**
     * Refund, refunds, refund amount, refunds made and total refunds are five separate keys. No
     * amount or count is inserted here, so singular or plural choice and number formatting belong
     * to the code that reads them.
     */
    val transactionRefund: String get() = transactionRefundDelegate.value

    val transactionRefundAmount: String get() = transactionRefundAmountDelegate.value

    val transactionRefunds: String get() = transactionRefundsDelegate.value

    val transactionRefundsMade: String get() = transactionRefundsMadeDelegate.value

    val transactionTakenBy: String get() = transactionTakenByDelegate.value

    /**
     * The team and type filter labels are text only. Filter values and selection state are not
     * held in this class.
     */
    val transactionTeamFilter: String get() = transactionTeamFilterDelegate.value

    val transactionTotalRefunds: String get() = transactionTotalRefundsDelegate.value

    val transactionTypeFilter: String get() = transactionTypeFilterDelegate.value

    val transferSaleInfoAlertBody: String get() = transferSaleInfoAlertBodyDelegate.value

    val transferSaleInfoAlertTitle: String get() = transferSaleInfoAlertTitleDelegate.value

    val tryOtherMethodsTitle: String get() = tryOtherMethodsTitleDelegate.value

    /**
     * The admin-required message and title are a pair of independent lookups, each resolved on its
     * first read.
     */
    val ttpTermsAdminRequiredMessage: String get() = ttpTermsAdminRequiredMessageDelegate.value

    val ttpTermsAdminRequiredTitle: String get() = ttpTermsAdminRequiredTitleDelegate.value

    val tuesdayTitle: String get() = tuesdayTitleDelegate.value

    val unlockTitle: String get() = unlockTitleDelegate.value

    /**
     * The update failed title and body are only the text of the failure message. No error detail
     * is attached to them by this class.
     */
    val updateFailedBody: String get() = updateFailedBodyDelegate.value

    val updateFailedTitle: String get() = updateFailedTitleDelegate.value

    val updateTaxTitle: String get() = updateTaxTitleDelegate.value

    val updateThresholdTitle: String get() = updateThresholdTitleDelegate.value

    /**
     * The url properties return whatever String their delegate holds. Nothing here parses, checks
     * or escapes the value as a URI, so code that opens it must handle a value that is empty or
     * not a valid address.
     */
    val urlAccountTypes: String get() = urlAccountTypesDelegate.value

    val urlCardReaderFaq: String get() = urlCardReaderFaqDelegate.value

    val urlCashAdvanceFAQ: String get() = urlCashAdvanceFAQDelegate.value

    val urlCashAdvanceTerms: String get() = urlCashAdvanceTermsDelegate.value

    /**
     * urlCashAdvanceTerms and urlCashAdvanceTnC are separate properties backed by separate
     * delegates. Reading one never resolves the other, even if both end up holding the same text.
     */
    val urlCashAdvanceTnC: String get() = urlCashAdvanceTnCDelegate.value

    val urlConnectingYourTerminal: String get() = urlConnectingYourTerminalDelegate.value

    val urlEndUserTerms: String get() = urlEndUserTermsDelegate.value

    val urlHomeCustomisation: String get() = urlHomeCustomisationDelegate.value

    val urlSybeVexShop: String get() = urlSybeVexShopDelegate.value

    val urlSybevexCard: String get() = urlSybevexCardDelegate.value

    val urlSybevexCardsFAQ: String get() = urlSybevexCardsFAQDelegate.value

    val urlSybevexCardsTerms: String get() = urlSybevexCardsTermsDelegate.value

    val urlSybevexFees: String get() = urlSybevexFeesDelegate.value

    val urlSybevexRewards: String get() = urlSybevexRewardsDelegate.value

    /**
     * This is the last property in the class and follows the same pattern: the first read triggers
     * the lookup, and later reads return the stored String.
     */
    val urlMdSybevexCardsTerms: String get() = urlMdSybevexCardsTermsDelegate.value

}
