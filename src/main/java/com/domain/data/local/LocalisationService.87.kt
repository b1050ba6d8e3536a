/*
 * Exposes a fixed set of localised display strings as read-only String properties. Each one is
 * backed by a private Kotlin lazy delegate that calls getString with a snake_case key on first
 * read and keeps the result. Building the object does no string lookup; whichever caller first
 * reads a property pays for that one getString call, and every later read returns the stored
 * String. Callers only see the getters, and each getter forwards to its delegate's value. @Keep
 * tells code shrinkers such as R8 to keep the class and its members under their names.
 */
package com.domain.data.local

import androidx.annotation.Keep

// Localised strings for reports, requests, required actions, rewards and S700 devices, each loaded
// lazily on first access. Delegates read below but not declared in this file are declared with
// the rest of the class.
@Keep
class LocalisationService(
    rewardsRegionTag: (() -> String)? = null,
    currencyCode: (() -> String)? = null,
    languageCode: (() -> String)? = null,
    rateAndReviewDisplayCrossSellMessageEnabled: (() -> Boolean)? = null,
    rateAndReviewProximityMessageEnabled: (() -> Boolean)? = null
) {
    /**
     * lazy with no mode argument is synchronized: if two threads read requestsCreate at once,
     * getString("requests_create") runs once and both get the same String. If that call throws,
     * nothing is stored, the exception reaches the reader, and the next read tries again.
     */
    private val requestsCreateDelegate = lazy { getString("requests_create") }
    /**
     * Each key is the property name in snake_case: reportingByDay maps to reporting_by_day. Adding
     * a string takes both a delegate carrying its key and a getter reading that delegate.
     */
    private val reportingByDayDelegate = lazy { getString("reporting_by_day") }
    /**
     * Day, week and month labels use separate keys and separate Lazy holders, so reading
     * reportingByDay alone leaves this one and the month one unloaded.
     */
    private val reportingByWeekDelegate = lazy { getString("reporting_by_week") }
    private val reportingByMonthDelegate = lazy { getString("reporting_by_month") }
    /**
     * Initialising this field only creates the Lazy holder; getString("report_links") does not run
     * until reportLinks is read.
     */
    private val reportLinksDelegate = lazy { getString("report_links") }
    private val reportStickersDelegate = lazy { getString("report_stickers") }
    private val reportReadersDelegate = lazy { getString("report_readers") }
    private val reportCashDelegate = lazy { getString("report_cash") }
    /**
     * Singular and plural transaction wordings sit under two keys. Nothing here picks between
     * them, so the caller decides which getter to read for a given count.
     */
    private val reportNumTransactionsSingleDelegate = lazy { getString("report_num_transactions_single") }
    private val reportNumTransactionsMultipleDelegate = lazy { getString("report_num_transactions_multiple") }
    /**
     * The key lowercases the whole acronym: reportDownloadCTA maps to report_download_cta, not
     * report_download_c_t_a.
     */
    private val reportDownloadCTADelegate = lazy { getString("report_download_cta") }
    private val reportTransactionsTitleDelegate = lazy { getString("report_transactions_title") }
    private val rewardsDescFromDelegate = lazy { getString("rewards_desc_from") }
    private val rewardReferralSectionTitleDelegate = lazy { getString("reward_referral_section_title") }
    private val rewardReferralItemBodyDelegate = lazy { getString("reward_referral_item_body") }
    private val rewardsOffersTitleDelegate = lazy { getString("rewards_offers_title") }
    /**
     * Keys are plain string literals, so the compiler cannot check them. A misspelt key still
     * compiles and only shows up in what getString returns at runtime.
     */
    private val rewardsOffersAffiliateAlertProceedBodyDelegate = lazy { getString("rewards_offers_affiliate_alert_proceed_body") }
    private val rewardsOffersAffiliateAlertProceedCtaPrimaryDelegate = lazy { getString("rewards_offers_affiliate_alert_proceed_cta_primary") }
    private val rewardsOffersAffiliateAlertCompleteTitleDelegate = lazy { getString("rewards_offers_affiliate_alert_complete_title") }
    private val rewardsOffersAffiliateAlertCompleteBodyDelegate = lazy { getString("rewards_offers_affiliate_alert_complete_body") }
    private val rewardsOffersAffiliateAlertCompleteCtaDelegate = lazy { getString("rewards_offers_affiliate_alert_complete_cta") }
    /**
     * Single-sale and multiple-sales texts, like the transaction pair above, are two independent
     * lookups with no count logic attached.
     */
    private val reportItemSingleSaleDelegate = lazy { getString("report_item_single_sale") }
    private val reportItemMultipleSalesDelegate = lazy { getString("report_item_multiple_sales") }
    private val reportingTitleDelegate = lazy { getString("reporting_title") }
    private val reportingSubtitleDelegate = lazy { getString("reporting_subtitle") }
    private val reportingAlertTitleDelegate = lazy { getString("reporting_alert_title") }
    private val reportingAlertBodyDelegate = lazy { getString("reporting_alert_body") }
    private val reportIdeaMessageDelegate = lazy { getString("report_idea_message") }
    /**
     * BreakDown counts as two words in the property name, which is why the key is
     * report_break_down_title.
     */
    private val reportBreakDownTitleDelegate = lazy { getString("report_break_down_title") }
    private val reportPeriodTitleDelegate = lazy { getString("report_period_title") }
    private val reportDateTitleDelegate = lazy { getString("report_date_title") }
    /**
     * reportOnlyDateTitle and reportDateTitle have distinct keys and holders; loading one never
     * fills the other.
     */
    private val reportOnlyDateTitleDelegate = lazy { getString("report_only_date_title") }
    private val reportStartDateTitleDelegate = lazy { getString("report_start_date_title") }
    private val reportEndDateTitleDelegate = lazy { getString("report_end_date_title") }
    private val reportTenderTypesTitleDelegate = lazy { getString("report_tender_types_title") }
    private val reportSummaryTitleDelegate = lazy { getString("report_summary_title") }
    private val reportTotalCollectedDelegate = lazy { getString("report_total_collected") }
    private val reportInclusionsDelegate = lazy { getString("report_inclusions") }
    private val reportNumTransactionsDelegate = lazy { getString("report_num_transactions") }
    private val reportGrossTitleDelegate = lazy { getString("report_gross_title") }
    private val reportRefundsTitleDelegate = lazy { getString("report_refunds_title") }
    private val reportNetSalesTitleDelegate = lazy { getString("report_net_sales_title") }
    /**
     * Each delegate is a val, so its Lazy cannot be swapped, and nothing shown resets it. The
     * first string read stays for the life of this instance.
     */
    private val reportOpenSaleAnnouncementDelegate = lazy { getString("report_open_sale_announcement") }
    private val reportIdeaTitleDelegate = lazy { getString("report_idea_title") }
    private val reportIdeaBodyDelegate = lazy { getString("report_idea_body") }
    /**
     * Replacement texts follow the same one-key-per-holder rule: title and message load
     * independently on their own first reads.
     */
    private val replacingCardTitleDelegate = lazy { getString("replacing_card_title") }
    private val replacingCardMessageDelegate = lazy { getString("replacing_card_message") }
    private val replaceVirtualSuccessTitleDelegate = lazy { getString("replace_virtual_success_title") }
    private val replaceVirtualSuccessMessageDelegate = lazy { getString("replace_virtual_success_message") }
    private val requiredToPayYouTitleDelegate = lazy { getString("required_to_pay_you_title") }
    private val requiredRegistrationTitleDelegate = lazy { getString("required_registration_title") }
    private val requiredRegistrationBodyDelegate = lazy { getString("required_registration_body") }
    private val requiredIdentityVerificationTitleDelegate = lazy { getString("required_identity_verification_title") }
    private val requiredIdentityVerificationBodyDelegate = lazy { getString("required_identity_verification_body") }
    /**
     * Like each delegate here, this one stores whatever getString returns for its key, with no
     * trimming or formatting applied.
     */
    private val requiredIdentityVerificationCompletedDelegate = lazy { getString("required_identity_verification_completed") }
    private val requiredBankAccountTitleDelegate = lazy { getString("required_bank_account_title") }
    private val requiredBankAccountBodyDelegate = lazy { getString("required_bank_account_body") }
    /**
     * The done-body keys are separate from the plain body keys, so a screen showing both states
     * triggers two lookups.
     */
    private val requiredBankAccountDoneBodyDelegate = lazy { getString("required_bank_account_done_body") }
    private val requiredBusinessSetupTitleDelegate = lazy { getString("required_business_setup_title") }
    private val requiredBusinessSetupBodyDelegate = lazy { getString("required_business_setup_body") }
    private val requiredBusinessSetupDoneBodyDelegate = lazy { getString("required_business_setup_done_body") }
    private val rewardClaimedAlertTitleDelegate = lazy { getString("reward_claimed_alert_title") }
    private val rewardClaimedAlertMessageDelegate = lazy { getString("reward_claimed_alert_message") }
    private val rewardRefereeTitleDelegate = lazy { getString("reward_referee_title") }
    /**
     * This is the last delegate in this block. Property initialisers run in declaration order, but
     * as each one only builds a Lazy, that order has no effect on when strings load.
     */
    private val rewardActivityInfoTitleDelegate = lazy { getString("reward_activity_info_title") }

    /**
     * Requests
     */

    // Requests List
    val requestsCreate: String
        get() = requestsCreateDelegate.value


    /**
     * Reporting
     */

    // Shared
    val reportingByDay: String
        get() = reportingByDayDelegate.value

    /**
     * Getters with a custom get have no backing field. This one reads
     * reportingByWeekDelegate.value on each access, which after the first read just returns the
     * stored String.
     */
    val reportingByWeek: String
        get() = reportingByWeekDelegate.value

    /**
     * Example: the first read of reportingByMonth calls getString("reporting_by_month") and stores
     * the result. A second read returns that same String instance without calling getString.
     */
    val reportingByMonth: String
        get() = reportingByMonthDelegate.value

    // Shortcuts
    val reportLinks: String
        get() = reportLinksDelegate.value

    /**
     * There is no setter: a val with only a get exposes the text read-only, and callers cannot
     * overwrite the cached value.
     */
    val reportStickers: String
        get() = reportStickersDelegate.value

    val reportReaders: String
        get() = reportReadersDelegate.value

    val reportCash: String
        get() = reportCashDelegate.value

    /**
     * Any exception from getString during the first read passes through this getter to the caller
     * unchanged.
     */
    val reportNumTransactionsSingle: String
        get() = reportNumTransactionsSingleDelegate.value

    val reportNumTransactionsMultiple: String
        get() = reportNumTransactionsMultipleDelegate.value

    val reportDownloadCTA: String
        get() = reportDownloadCTADelegate.value

    /**
     * Reads that happen after the first one are cheap, so callers can read these properties
     * repeatedly, for example on each bind, without repeating the lookup.
     */
    val reportTransactionsTitle: String
        get() = reportTransactionsTitleDelegate.value

    /**
     * Reward Referral Sequence
     */
    val rewardsDescFrom: String
        get() = rewardsDescFromDelegate.value

    /**
     * Referral texts are independent lookups; reading this title does not load the item body.
     */
    val rewardReferralSectionTitle: String
        get() = rewardReferralSectionTitleDelegate.value

    val rewardReferralItemBody: String
        get() = rewardReferralItemBodyDelegate.value

    /**
     * Offers
     */
    val rewardsOffersTitle: String
        get() = rewardsOffersTitleDelegate.value

    /**
     * Affiliates
     */
    val rewardsOffersAffiliateAlertProceedBody: String
        get() = rewardsOffersAffiliateAlertProceedBodyDelegate.value

    /**
     * The primary CTA text is separate from the proceed body and title, so each button label is
     * looked up only when its own getter runs.
     */
    val rewardsOffersAffiliateAlertProceedCtaPrimary: String
        get() = rewardsOffersAffiliateAlertProceedCtaPrimaryDelegate.value

    val rewardsOffersAffiliateAlertCompleteTitle: String
        get() = rewardsOffersAffiliateAlertCompleteTitleDelegate.value

    val rewardsOffersAffiliateAlertCompleteBody: String
        get() = rewardsOffersAffiliateAlertCompleteBodyDelegate.value

    val rewardsOffersAffiliateAlertCompleteCta: String
        get() = rewardsOffersAffiliateAlertCompleteCtaDelegate.value

    /**
     * This getter, like the offers getters after it, returns its delegate's value unchanged. Each
     * delegate name is the property name with Delegate appended.
     */
    val rewardsOffersAffiliateAlertProceedCtaSecondary: String
        get() = rewardsOffersAffiliateAlertProceedCtaSecondaryDelegate.value

    val rewardsOffersAffiliateAlertProceedTitle: String
        get() = rewardsOffersAffiliateAlertProceedTitleDelegate.value

    val rewardsOffersAffiliateDaysLeftSubtitle: String
        get() = rewardsOffersAffiliateDaysLeftSubtitleDelegate.value

    val rewardsOffersAffiliateDaysLeftTitle: String
        get() = rewardsOffersAffiliateDaysLeftTitleDelegate.value

    val rewardsOffersAffiliateItemSubtitle: String
        get() = rewardsOffersAffiliateItemSubtitleDelegate.value

    val rewardsOffersAffiliateSectionDetails: String
        get() = rewardsOffersAffiliateSectionDetailsDelegate.value

    /**
     * The property name ends in TnC as written, and the getter reads the delegate with the same
     * spelling.
     */
    val rewardsOffersAffiliateSectionTnC: String
        get() = rewardsOffersAffiliateSectionTnCDelegate.value

    val rewardsOffersAffiliateSingleUseBody: String
        get() = rewardsOffersAffiliateSingleUseBodyDelegate.value

    val rewardsOffersAffiliateSingleUseTitle: String
        get() = rewardsOffersAffiliateSingleUseTitleDelegate.value

    val rewardsOffersAlertsClaimedBody: String
        get() = rewardsOffersAlertsClaimedBodyDelegate.value

    val rewardsOffersAlertsClaimedTitle: String
        get() = rewardsOffersAlertsClaimedTitleDelegate.value

    val rewardsOffersBottomSheetBody: String
        get() = rewardsOffersBottomSheetBodyDelegate.value

    val rewardsOffersBottomSheetTitle: String
        get() = rewardsOffersBottomSheetTitleDelegate.value

    val rewardsOffersExpiresTitle: String
        get() = rewardsOffersExpiresTitleDelegate.value

    val rewardsOffersGiftCardCtaPurchaseAmount: String
        get() = rewardsOffersGiftCardCtaPurchaseAmountDelegate.value

    val rewardsOffersGiftCardCtaSelectAmount: String
        get() = rewardsOffersGiftCardCtaSelectAmountDelegate.value

    val rewardsOffersGiftCardDetailInfoBody: String
        get() = rewardsOffersGiftCardDetailInfoBodyDelegate.value

    /**
     * The Highlights getter sits beside the plain body getter. Each reads its own delegate, so
     * callers wanting both text pieces read both properties.
     */
    val rewardsOffersGiftCardDetailInfoBodyHighlights: String
        get() = rewardsOffersGiftCardDetailInfoBodyHighlightsDelegate.value

    val rewardsOffersGiftCardDetailInfoTitle: String
        get() = rewardsOffersGiftCardDetailInfoTitleDelegate.value

    val rewardsOffersGiftCardSelectedVoucherSubtitle: String
        get() = rewardsOffersGiftCardSelectedVoucherSubtitleDelegate.value

    val rewardsOffersGiftCardSelectedVoucherTitle: String
        get() = rewardsOffersGiftCardSelectedVoucherTitleDelegate.value

    val rewardsOffersGiftCardUnselectedVoucherSubtitle: String
        get() = rewardsOffersGiftCardUnselectedVoucherSubtitleDelegate.value

    val rewardsOffersGiftCardUnselectedVoucherTitle: String
        get() = rewardsOffersGiftCardUnselectedVoucherTitleDelegate.value

    /**
     * Intro body, primary, secondary and title are four separate properties; no getter here
     * combines them into one value.
     */
    val rewardsOffersIntroBody: String
        get() = rewardsOffersIntroBodyDelegate.value

    val rewardsOffersIntroPrimary: String
        get() = rewardsOffersIntroPrimaryDelegate.value

    val rewardsOffersIntroSecondary: String
        get() = rewardsOffersIntroSecondaryDelegate.value

    val rewardsOffersIntroTitle: String
        get() = rewardsOffersIntroTitleDelegate.value

    val rewardsOffersNoActiveVouchers: String
        get() = rewardsOffersNoActiveVouchersDelegate.value

    val rewardsOffersOnlineAndInStore: String
        get() = rewardsOffersOnlineAndInStoreDelegate.value

    val rewardsOffersOnlineOnly: String
        get() = rewardsOffersOnlineOnlyDelegate.value

    val rewardsOffersPillBody: String
        get() = rewardsOffersPillBodyDelegate.value

    /**
     * As with the other Highlight getters, no joining with the base body text happens in this
     * class.
     */
    val rewardsOffersPillBodyHighlight: String
        get() = rewardsOffersPillBodyHighlightDelegate.value

    val rewardsOffersPurchaseCompleteBody: String
        get() = rewardsOffersPurchaseCompleteBodyDelegate.value

    val rewardsOffersPurchaseCompleteCtaPrimary: String
        get() = rewardsOffersPurchaseCompleteCtaPrimaryDelegate.value

    val rewardsOffersPurchaseCompleteTitle: String
        get() = rewardsOffersPurchaseCompleteTitleDelegate.value

    val rewardsOffersSectionsMore: String
        get() = rewardsOffersSectionsMoreDelegate.value

    val rewardsOffersSectionsOneTime: String
        get() = rewardsOffersSectionsOneTimeDelegate.value

    val rewardsOffersStoreOnly: String
        get() = rewardsOffersStoreOnlyDelegate.value

    /**
     * Transaction pill body, CTA and title each read one delegate per access; none depends on
     * another having been read first.
     */
    val rewardsOffersTransactionPillBody: String
        get() = rewardsOffersTransactionPillBodyDelegate.value

    val rewardsOffersTransactionPillCta: String
        get() = rewardsOffersTransactionPillCtaDelegate.value

    val rewardsOffersTransactionPillTitle: String
        get() = rewardsOffersTransactionPillTitleDelegate.value

    val rewardsOffersVoucherItemSubtitle: String
        get() = rewardsOffersVoucherItemSubtitleDelegate.value

    val rewardsOffersVoucherUseBy: String
        get() = rewardsOffersVoucherUseByDelegate.value

    /**
     * rewardsSeeMore has no Offers segment in its name, and its getter reads
     * rewardsSeeMoreDelegate with that exact spelling.
     */
    val rewardsSeeMore: String
        get() = rewardsSeeMoreDelegate.value

    val rewardsWalletAnnBody: String
        get() = rewardsWalletAnnBodyDelegate.value

    val rewardsWalletAnnTitle: String
        get() = rewardsWalletAnnTitleDelegate.value

    /**
     * Activity Summary list item
     */
    val reportItemSingleSale: String
        get() = reportItemSingleSaleDelegate.value

    /**
     * Returns the multiple-sales wording; the caller picks this or reportItemSingleSale.
     */
    val reportItemMultipleSales: String
        get() = reportItemMultipleSalesDelegate.value

    /**
     * Activity Summary
     */
    // things we like
    val reportingTitle: String
        get() = reportingTitleDelegate.value

    /**
     * Title, subtitle, alert title and alert body are read separately; their order of reads does
     * not matter to this class.
     */
    val reportingSubtitle: String
        get() = reportingSubtitleDelegate.value

    val reportingAlertTitle: String
        get() = reportingAlertTitleDelegate.value

    val reportingAlertBody: String
        get() = reportingAlertBodyDelegate.value

    /**
     * Report List Item (context menu)
     */
    // things we like
    val reportIdeaMessage: String
        get() = reportIdeaMessageDelegate.value

    /**
     * Report
     */
    // report summary
    val reportBreakDownTitle: String
        get() = reportBreakDownTitleDelegate.value

    /**
     * The report summary headings each map to one delegate, so adding a heading means adding both
     * a getter and a delegate with its key.
     */
    val reportPeriodTitle: String
        get() = reportPeriodTitleDelegate.value

    val reportDateTitle: String
        get() = reportDateTitleDelegate.value

    val reportOnlyDateTitle: String
        get() = reportOnlyDateTitleDelegate.value

    val reportStartDateTitle: String
        get() = reportStartDateTitleDelegate.value

    /**
     * Start and end date titles are separate properties, so a date-range view reads both while a
     * single-date view reads reportOnlyDateTitle.
     */
    val reportEndDateTitle: String
        get() = reportEndDateTitleDelegate.value

    val reportTenderTypesTitle: String
        get() = reportTenderTypesTitleDelegate.value

    val reportSummaryTitle: String
        get() = reportSummaryTitleDelegate.value

    val reportTotalCollected: String
        get() = reportTotalCollectedDelegate.value

    val reportInclusions: String
        get() = reportInclusionsDelegate.value

    val reportNumTransactions: String
        get() = reportNumTransactionsDelegate.value

    val reportGrossTitle: String
        get() = reportGrossTitleDelegate.value

    val reportRefundsTitle: String
        get() = reportRefundsTitleDelegate.value

    /**
     * Gross, refunds and net-sales titles are only labels; no amounts are computed or combined
     * here.
     */
    val reportNetSalesTitle: String
        get() = reportNetSalesTitleDelegate.value

    // breakdown
    val reportOpenSaleAnnouncement: String
        get() = reportOpenSaleAnnouncementDelegate.value

    /**
     * Report Idea
     */
    val reportIdeaTitle: String
        get() = reportIdeaTitleDelegate.value

    /**
     * Idea title and body load on their own first reads, independent of reportIdeaMessage.
     */
    val reportIdeaBody: String
        get() = reportIdeaBodyDelegate.value

    /**
     * Replacing
     */
    //Replacing Card
    val replacingCardTitle: String
        get() = replacingCardTitleDelegate.value

    val replacingCardMessage: String
        get() = replacingCardMessageDelegate.value

    //Replace Virtual Success
    val replaceVirtualSuccessTitle: String
        get() = replaceVirtualSuccessTitleDelegate.value

    /**
     * The virtual-replacement success texts are fetched only when these getters are first read.
     */
    val replaceVirtualSuccessMessage: String
        get() = replaceVirtualSuccessMessageDelegate.value

    /**
     * Required Actions
     */
    // item
    val requiredToPayYouTitle: String
        get() = requiredToPayYouTitleDelegate.value

    /**
     * Each required-action item exposes a title and a body, plus a done or completed body where
     * one exists. The getters return them separately, leaving the choice of state to the caller.
     */
    val requiredRegistrationTitle: String
        get() = requiredRegistrationTitleDelegate.value

    val requiredRegistrationBody: String
        get() = requiredRegistrationBodyDelegate.value

    val requiredIdentityVerificationTitle: String
        get() = requiredIdentityVerificationTitleDelegate.value

    val requiredIdentityVerificationBody: String
        get() = requiredIdentityVerificationBodyDelegate.value

    /**
     * Identity verification has a Completed getter rather than a DoneBody getter; callers use the
     * name as written.
     */
    val requiredIdentityVerificationCompleted: String
        get() = requiredIdentityVerificationCompletedDelegate.value

    val requiredBankAccountTitle: String
        get() = requiredBankAccountTitleDelegate.value

    val requiredBankAccountBody: String
        get() = requiredBankAccountBodyDelegate.value

    val requiredBankAccountDoneBody: String
        get() = requiredBankAccountDoneBodyDelegate.value

    val requiredBusinessSetupTitle: String
        get() = requiredBusinessSetupTitleDelegate.value

    val requiredBusinessSetupBody: String
        get() = requiredBusinessSetupBodyDelegate.value

    /**
     * Like the bank account pair, the business setup body and done body are two lookups under two
     * keys.
     */
    val requiredBusinessSetupDoneBody: String
        get() = requiredBusinessSetupDoneBodyDelegate.value

    /**
     * Reward Alert
     */
    val rewardClaimedAlertTitle: String
        get() = rewardClaimedAlertTitleDelegate.value

    /**
     * The claimed-alert title and message each read one delegate and do no formatting.
     */
    val rewardClaimedAlertMessage: String
        get() = rewardClaimedAlertMessageDelegate.value

    /**
     * Referral Rewards
     */
    val rewardRefereeTitle: String
        get() = rewardRefereeTitleDelegate.value

    /**
     * This is the last referral getter. Like every getter above, it returns its delegate's value
     * without transformation.
     */
    val rewardActivityInfoTitle: String
        get() = rewardActivityInfoTitleDelegate.value

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // S700
    ////////////////////////////////////////////////////////////////////////////////////////////////
    val s700IntroTitle: String
        get() = s700IntroTitleDelegate.value

    /**
     * The S700 getters keep the same shape: each returns its delegate's value on every read, and
     * this class adds no caching of its own on top.
     */
    val s700IntroBody: String
        get() = s700IntroBodyDelegate.value

    val s700IntroPriCTA: String
        get() = s700IntroPriCTADelegate.value

    val s700IntroSecCTA: String
        get() = s700IntroSecCTADelegate.value

    val s700LaunchTitle: String
        get() = s700LaunchTitleDelegate.value

    /**
     * The highlight is a separate property from s700LaunchTitle; this class does no joining or
     * marking of the two.
     */
    val s700LaunchTitleHighlight: String
        get() = s700LaunchTitleHighlightDelegate.value

    val s700LaunchSubtitle: String
        get() = s700LaunchSubtitleDelegate.value

    val s700LaunchPriCTA: String
        get() = s700LaunchPriCTADelegate.value

    val s700LaunchSecCTA: String
        get() = s700LaunchSecCTADelegate.value

    /**
     * Connection title and subtitle each read one delegate per access.
     */
    val s700ConnectionTitle: String
        get() = s700ConnectionTitleDelegate.value

    val s700ConnectionSubtitle: String
        get() = s700ConnectionSubtitleDelegate.value

    val s700DeviceNameTitle: String
        get() = s700DeviceNameTitleDelegate.value

    /**
     * Device code title is the last property in the class, and its getter reads only
     * s700DeviceCodeTitleDelegate.
     */
    val s700DeviceCodeTitle: String
        get() = s700DeviceCodeTitleDelegate.value

}
