/*
 * Exposes the app's localised interface text as read-only String properties, one per lookup key,
 * grouped by screen under section comments. Every property is delegated, so Kotlin evaluates each
 * getString or getStringAddingCountry call once, in declaration order, while the instance is
 * constructed and keeps the returned delegate in a hidden field. Each later read of a property
 * calls that delegate's getValue, so what text comes back, and whether it is cached or refreshed,
 * is decided inside the delegate and not here. Callers use the property names, but the key strings
 * are what tie a property to its translation data. Several keys do not mirror their property
 * names, so trace text by key rather than by name.
 */
package com.domain.data.local

import androidx.annotation.Keep

/**
 * The AndroidX Keep annotation tells code shrinking that uses the AndroidX keep rules not to strip
 * or rename this class. That matters if anything finds the class or its members by name rather
 * than through direct references.
 */
@Keep
class LocalisationService {

    // App Security Screen
    val appSecurityScreenDone: String by getString("app_security_screen_done")

    /**
     * Every property in the class is declared as non-null String. Whatever getString returns must
     * therefore supply a String from getValue, or the delegation will not compile. Each step has
     * its own title key and body key, and those keys mix camel-case segments such as stepOne into
     * otherwise snake_case names. A new step must copy that exact spelling.
     */
    val appSecurityScreenStepOneTitle: String by getString("app_security_screen_stepOne_title")
    val appSecurityScreenStepOneBody: String by getString("app_security_screen_stepOne_body")
    val appSecurityScreenStepTwoTitle: String by getString("app_security_screen_stepTwo_title")
    val appSecurityScreenStepTwoBody: String by getString("app_security_screen_stepTwo_body")

    /**
     * The 2FA keys spell the segment as two_FA, while the property names use TwoFA. Searching the
     * translation data for the property name will therefore not find these keys.
     */
    val appSecurityTwoFAScreenTitle: String by getString("app_security_two_FA_screen_title")
    val appSecurityTwoFAScreenInfoText: String by getString("app_security_two_FA_screen_infoText")
    val appSecurityTwoFAScreenMobileTitle: String by getString("app_security_two_FA_screen_mobile_title")
    /**
     * Two separate keys cover the sent-code notice: sent_infoText here and sent_infoText_number
     * two lines below. The caller decides which one to read. Nothing in this class picks between
     * them.
     */
    val appSecurityTwoFAScreenSentInfoText: String by getString("app_security_two_FA_screen_sent_infoText")
    val appSecurityTwoFAScreenResend: String by getString("app_security_two_FA_screen_resend")
    val appSecurityTwoFAScreenSentInfoTextWithNumber: String by getString("app_security_two_FA_screen_sent_infoText_number")
    /**
     * The key for this alert title and the key for the body below end in alert_title and
     * alert_body. They carry no code_sent segment, even though the property names do.
     */
    val appSecurityTwoFAScreenAlertCodeSentTitle: String by getString("app_security_two_FA_screen_alert_title")
    val appSecurityTwoFAScreenAlertCodeSentBody: String by getString("app_security_two_FA_screen_alert_body")
    val appSecurityTwoFAScreenNoAccess: String by getString("app_security_two_FA_screen_no_access")

    val appSecurityRecoveryScreenTitle: String by getString("app_security_recovery_screen_title")
    /**
     * The recovery info title, subtitle and body use keys with the infoText_ segment, which the
     * property names shorten to Info.
     */
    val appSecurityRecoveryScreenInfoTitle: String by getString("app_security_recovery_screen_infoText_title")
    val appSecurityRecoveryScreenInfoSubtitle: String by getString("app_security_recovery_screen_infoText_subtitle")
    val appSecurityRecoveryScreenInfoBody: String by getString("app_security_recovery_screen_infoText_body")
    val appSecurityRecoveryScreenCopyCodes: String by getString("app_security_recovery_screen_copy_codes")
    val appSecurityRecoveryScreenStoredSafely: String by getString("app_security_recovery_screen_stored_safely")
    val appSecurityRecoveryScreenAlertTitle: String by getString("app_security_recovery_screen_alert_title")
    val appSecurityRecoveryScreenAlertBody: String by getString("app_security_recovery_screen_alert_body")

    val appSecuritySetupPasscodeScreenTitle: String by getString("app_security_setup_passcode_screen_title")
    val appSecuritySetupPasscodeScreenInfoTitle: String by getString("app_security_setup_passcode_screen_infoText_title")
    val appSecuritySetupPasscodeScreenInfoSubtitle: String by getString("app_security_setup_passcode_screen_infoText_subtitle")
    val appSecuritySetupPasscodeScreenDropdownInfo: String by getString("app_security_setup_passcode_screen_dropdown_info")

    val appSecurityScreenChangePasscode: String by getString("app_security_screen_change_passcode")
    /**
     * Enabled and disabled states each get a title key and a body key. Choosing which pair to show
     * happens wherever these properties are read, not in the delegates.
     */
    val appSecurityScreenEnabled2FATitle: String by getString("app_security_screen_enabled_2FA_title")
    val appSecurityScreenEnabled2FABody: String by getString("app_security_screen_enabled_2FA_body")
    val appSecurityScreenDisabled2FATitle: String by getString("app_security_screen_disabled_2FA_title")
    val appSecurityScreenDisabled2FABody: String by getString("app_security_screen_disabled_2FA_body")
    /**
     * These four keys drop the _screen_ segment that the surrounding app_security keys carry. For
     * example, this property reads app_security_two_FA, not app_security_screen_two_FA.
     */
    val appSecurityScreen2FA: String by getString("app_security_two_FA")
    val appSecurityScreenUpdate: String by getString("app_security_update")
    val appSecurityScreenPasscodeSettingsUpdated: String by getString("app_security_passcode_settings_updated")
    val appSecurityScreenPasscodeUpdated: String by getString("app_security_passcode_updated")

    /**
     * The reset-2FA keys spell the segment reset_2FA with a digit, unlike the two_FA keys above,
     * so both spellings appear in this class.
     */
    val appSecurityReset2FAScreenReset2FA: String by getString("app_security_reset_2FA_screen_reset_2FA")
    val appSecurityReset2FAScreenLostRecovery: String by getString("app_security_reset_2FA_screen_lost_recovery")
    /**
     * The property names include 2FA, but the keys end in not_sure_title and not_sure_body without
     * it.
     */
    val appSecurityReset2FAScreenNotSure2FATitle: String by getString("app_security_reset_2FA_screen_not_sure_title")
    val appSecurityReset2FAScreenNotSure2FABody: String by getString("app_security_reset_2FA_screen_not_sure_body")
    /**
     * The highlight is a separate key read next to the body key. How the two strings are combined
     * on screen is decided by the code that reads both properties.
     */
    val appSecurityReset2FAScreenNotSure2FABodyHighlight: String by getString("app_security_reset_2FA_screen_not_sure_body_highlight")
    val appSecurityReset2FAScreenRecoveryCode: String by getString("app_security_reset_2FA_screen_recovery_code")
    val appSecurityReset2FAScreenReset2FAHelp: String by getString("app_security_reset_2FA_screen_reset_2FA_help")

    // Reporting Screen
    val reportingByDay: String by getString("reporting_byDay")
    /**
     * The three period labels share the reporting_ prefix. The keys below switch between report_
     * and reports_, so one prefix search will not find every reporting key.
     */
    val reportingByWeek: String by getString("reporting_byWeek")
    val reportingByMonth: String by getString("reporting_byMonth")
    val reportLinks: String by getString("report_links")
    val reportStickers: String by getString("report_stickers")
    val reportReaders: String by getString("report_readers")
    val reportCash: String by getString("report_cash")
    /**
     * Singular and plural counts are two independent keys under the reports_ prefix. The caller
     * chooses which property to read for a given count, because the key itself carries no quantity
     * logic.
     */
    val reportNumTransactionsSingle: String by getString("reports_numTransactions_single")
    val reportNumTransactionsMultiple: String by getString("reports_numTransactions_multiple")
    val reportDownloadCTA: String by getString("report_download_cta")
    val reportTransactionsTitle: String by getString("report_transactions_title")


    // Merchant Access Screen
    val merchantAccessTitle: String by getString("merchant_access_title")
    /**
     * The merchant access keys map one to one onto the property names, with CTA written as cta in
     * the keys.
     */
    val merchantAccessBody: String by getString("merchant_access_body")
    val merchantAccessCTAPrimary: String by getString("merchant_access_cta_primary")
    val merchantAccessCTASecondary: String by getString("merchant_access_cta_secondary")

    // Receipt Builder Screen
    val receiptBuilderTitle: String by getString("receipt_builder_title")
    /**
     * All receipt keys share the receipt_builder_ prefix, including those whose property names
     * start with receiptHeader or receiptItem, such as receipt_builder_header_total.
     */
    val receiptBuilderDate: String by getString("receipt_builder_date")
    val receiptBuilderTime: String by getString("receipt_builder_time")
    val receiptHeaderDescription: String by getString("receipt_builder_header_description")
    val receiptHeaderTotal: String by getString("receipt_builder_header_total")
    val receiptItemConfirmed: String by getString("receipt_builder_item_confirmed")
    val receiptItemDebited: String by getString("receipt_builder_item_debited")
    val receiptItemRefundInfo: String by getString("receipt_builder_item_refund_info")
    val receiptItemEarned: String by getString("receipt_builder_item_earned")
    val receiptItemLink: String by getString("receipt_builder_item_link")
    /**
     * The key is all lower-case, receipt_builder_item_sybevex, while the property keeps its mixed
     * case. Match the key exactly when editing translations.
     */
    val receiptItemSybeVex: String by getString("receipt_builder_item_sybevex")
    val receiptItemRetain: String by getString("receipt_builder_item_retain")
    val receiptItemThanks: String by getString("receipt_builder_item_thanks")
    val receiptItemVerification: String by getString("receipt_builder_item_verification")

    // Printer Support
    val printerSupportTitle: String by getString("printer_support_title")
    val printerSupportBody: String by getString("printer_support_body")

    // Printer Error
    val printerErrorTitle: String by getString("printer_error_title")
    /**
     * Printer support, error and offline each form a title-and-body pair of keys with matching
     * property names.
     */
    val printerErrorBody: String by getString("printer_error_body")

    // Printer Offline
    val printerOfflineTitle: String by getString("printer_offline_title")
    val printerOfflineBody: String by getString("printer_offline_body")

    // Bank details placeholders - Country Specific
    val placeholderBankName: String by getStringAddingCountry("placeholder_bank_name")
    /**
     * These six properties use getStringAddingCountry instead of getString, so they resolve
     * through a different delegate factory. Each passes only its base key, and any country
     * handling happens inside that factory.
     */
    val placeholderAccountNumber: String by getStringAddingCountry("placeholder_account_number")
    /**
     * This key already ends in _US but still goes through getStringAddingCountry, as does
     * placeholderSortCodeUS below. Whatever that factory adds is applied on top of the US-suffixed
     * key.
     */
    val placeholderAccountNumberUS: String by getStringAddingCountry("placeholder_account_number_US")
    val placeholderSortCode: String by getStringAddingCountry("placeholder_sort_code")
    val placeholderSortCodeUS: String by getStringAddingCountry("placeholder_sort_code_US")
    val placeholderHolderName: String by getStringAddingCountry("placeholder_holder_name")

    // Splash Screen
    val splashScreenOneNewTitleText: String by getString("splash_screen_one_title_text")
    /**
     * Each splash screen has a plain title, a separate highlight key and a body key. Screen three
     * below has two highlight keys, highlight1 and highlight2.
     */
    val splashScreenOneNewTitleHighLight: String by getString("splash_screen_one_title_highlight")
    val splashScreenOneNewBody: String by getString("splash_screen_one_body")

    val splashScreenTwoNewTitleText: String by getString("splash_screen_two_title_text")
    val splashScreenTwoNewTitleHighLight: String by getString("splash_screen_two_title_highlight")
    val splashScreenTwoNewBody: String by getString("splash_screen_two_body")

    val splashScreenThreeNewTitleText: String by getString("splash_screen_three_title_text")
    /**
     * The numbered suffixes 1 and 2 appear only in these two keys. Any caller that handles screen
     * one or two must read an extra property for screen three.
     */
    val splashScreenThreeNewTitleHighLight1: String by getString("splash_screen_three_title_highlight1")
    val splashScreenThreeNewTitleHighLight2: String by getString("splash_screen_three_title_highlight2")
    val splashScreenThreeNewBody: String by getString("splash_screen_three_body")

    // Tipping Screen
    val tippingDisabled: String by getString("tipping_disabled")
    /**
     * tipping_disable here and tipping_disabled on the line above differ by one letter. Swapping
     * the keys would show the status text on the action, or the reverse.
     */
    val tippingActionDisable: String by getString("tipping_disable")

    val tippingTypeDefault: String by getString("tipping_type_default")
    val tippingTypeFixed: String by getString("tipping_type_fixed")
    val tippingTypeSmart: String by getString("tipping_type_smart")

    /**
     * The property name is plural, but the key is the singular tipping_type_percentage.
     */
    val tippingTypePercentages: String by getString("tipping_type_percentage")

    val tippingSectionPercentage: String by getString("tipping_section_percentage")
    val tippingSectionAmounts: String by getString("tipping_section_amounts")
    val tippingSectionThreshold: String by getString("tipping_section_threshold")

    val tippingEnterAmount: String by getString("tipping_enter_amount")
    /**
     * The three option keys are spelled-out ordinals. A fourth option would need both a new key
     * and a new property, because nothing here builds keys from an index.
     */
    val tippingOptionOne: String by getString("tipping_option_one")
    val tippingOptionTwo: String by getString("tipping_option_two")
    val tippingOptionThree: String by getString("tipping_option_three")

    /**
     * The key for this threshold label is tipping_if_less_then and does not follow the property
     * name. Use that exact key when searching or editing the translation data.
     */
    val tippingFixedThreshold: String by getString("tipping_if_less_then")

    val tippingUpdatedTitle: String by getString("tipping_updated_title")
    val tippingUpdatedBody: String by getString("tipping_updated_body")

    val tippingDisabledBody: String by getString("tipping_disabled_body")

    val tippingReceivedTitle: String by getString("tipping_received_title")

    val tippingSelectionTitleConfig: String by getString("tipping_selection_title_config")

    /**
     * These keys start with the camel-case segment tapToPay_, unlike the snake_case tipping_ keys
     * above.
     */
    val tapToPayTippingSelectionTitle: String by getString("tapToPay_tipping_selection_title")
    val tapToPayTippingSelectionBody: String by getString("tapToPay_tipping_selection_body")

    // Server Down Screen
    val serverDownTitle: String by getString("server_down_title")
    /**
     * The server-down keys form a plain title-and-body pair.
     */
    val serverDownBody: String by getString("server_down_body")

    // Home Screen
    val homeGreetingMorning: String by getString("home_greeting_morning")
    /**
     * Morning, afternoon and evening are three fixed keys. Choosing one by time of day is left to
     * the caller.
     */
    val homeGreetingAfternoon: String by getString("home_greeting_afternoon")
    val homeGreetingEvening: String by getString("home_greeting_evening")

    val homeTilePayments: String by getString("home_tile_payments")
    val homeTileProducts: String by getString("home_tile_products")
    val homeTileLinks: String by getString("home_tile_links")
    /**
     * The property name is plural, but the key is home_tile_team.
     */
    val homeTileTeams: String by getString("home_tile_team")
    val homeTileYourDevices: String by getString("home_tile_your_devices")
    val homeTileYourReports: String by getString("home_tile_your_reports")
    val homeTileSubscriptions: String by getString("home_tile_subscriptions")
    val homeTileCards: String by getString("home_tile_cards")

    /**
     * A lone key for the dashboard section label.
     */
    val homeSectionDash: String by getString("home_section_dash")

    // Home Balance Card
    val homeBalanceUpdatedAt: String by getString("home_balance_updated_at")
    /**
     * The balance-card CTA key follows the property name. The updated-at key is a single string,
     * and any time value shown with it has to be supplied by the caller.
     */
    val homeBalanceCardAccountCTA: String by getString("home_balance_card_account_cta")

    /**
     * The offline alert and the offline pill each have a title key and a message key, and both use
     * the home_offline_ prefix.
     */
    val homeOfflineAlertTitle: String by getString("home_offline_alert_title")
    val homeOfflineAlertMessage: String by getString("home_offline_alert_message")

    val homeOfflinePillTitle: String by getString("home_offline_pill_title")
    val homeOfflinePillMessage: String by getString("home_offline_pill_message")

    /**
     * Unlike the offline keys just above, this key has no home_ prefix.
     */
    val offlineTagTitle: String by getString("offline_tag_title")

    // Referrals Screen
    val referralsHelpInfo: String by getString("referrals_help_info", true)

    /**
     * The help tiles come in numbered title-and-body pairs, one to three, spelled out in the keys.
     */
    val referralsHelpTileTitleOne: String by getString("referrals_help_tile_title_one")
    val referralsHelpTileBodyOne: String by getString("referrals_help_tile_body_one")

    val referralsHelpTileTitleTwo: String by getString("referrals_help_tile_title_two")
    val referralsHelpTileBodyTwo: String by getString("referrals_help_tile_body_two")

    val referralsHelpTileTitleThree: String by getString("referrals_help_tile_title_three")
    val referralsHelpTileBodyThree: String by getString("referrals_help_tile_body_three")

    val referralsSmallPrint: String by getString("referrals_small_print")

    // Referrals Status
    val referralStatusRegistered: String by getString("referral_status_registered")
    val referralStatusCompleted: String by getString("referral_status_completed")
    val referralStatusExpired: String by getString("referral_status_expired")

    /**
     * This key and the two below belong to the copy-and-share flow, but the next pair uses a
     * sharing_code_ prefix.
     */
    val codeCopiedToClipboard: String by getString("code_copied_to_clipboard")

    /**
     * The property is named codeCopiedTitle, but the key it reads is sharing_code_title.
     */
    val codeCopiedTitle: String by getString("sharing_code_title")
    val codeCopiedShareCta: String by getString("sharing_code_cta")

    val referralCodeAppliedTitle: String by getString("referral_code_applied_title")
    val referralCodeAppliedBody: String by getString("referral_code_applied_body")

    /**
     * A single key for the rewards description prefix.
     */
    val rewardsDescFrom: String by getString("rewards_description_from")

    val redeemTitle: String by getString("redeem_title")
    /**
     * This key, cta_redeem_code, is separate from referrals_redeem_cta further down. The two
     * redeem CTAs can carry different text.
     */
    val ctaRedeemCode: String by getString("cta_redeem_code")

    // Referrals Rewards
    val referralsRewardsTitle: String by getString("referrals_rewards_title")
    /**
     * The referral rewards title and subtitle keys share the referrals_rewards_ prefix.
     */
    val referralsRewardsSubtitle: String by getString("referrals_rewards_subtitle")

    val referralsRewardsInvitePillTitle: String by getString("referrals_rewards_invite_pill_title")
    val referralsRewardsInvitePillBody: String by getString("referrals_rewards_invite_pill_body")
    val referralsRewardsInvitePillMessage: String by getString("referrals_rewards_invite_pill_message")
    /**
     * Inactive and active states have separate CTA keys, but only the inactive state has its own
     * message key here.
     */
    val referralsRewardsInvitePillInactiveMessage: String by getString("referrals_rewards_invite_pill_inactive_message")
    val referralsRewardsInvitePillInactiveCta: String by getString("referrals_rewards_invite_pill_inactive_cta")
    val referralsRewardsInvitePillActiveCta: String by getString("referrals_rewards_invite_pill_active_cta")

    val referralsInviteCta: String by getString("referrals_invite_cta")
    val referralsRedeemCta: String by getString("referrals_redeem_cta")

    /**
     * The two keys order their segments differently: rewards_referral_section_title and
     * rewards_item_referral_body.
     */
    val rewardReferralSectionTitle: String by getString("rewards_referral_section_title")
    val rewardReferralItemBody: String by getString("rewards_item_referral_body")

    /**
     * This key is referrals_referred_list_title, although the property name starts with referred.
     */
    val referredSectionTitle: String by getString("referrals_referred_list_title")

    /**
     * The RewardReceived properties read the keys referrals_reward_form_title and
     * referrals_reward_form_subtitle.
     */
    val referralsRewardsTitleRewardReceived: String by getString("referrals_reward_form_title")
    val referralsRewardsSubtitleRewardReceived: String by getString("referrals_reward_form_subtitle")

    /**
     * The redeemed-code keys form a plain title-and-body pair.
     */
    val codeRedeemedTitle: String by getString("code_redeemed_title")
    val codeRedeemedBody: String by getString("code_redeemed_body")

    // Rewards Offers
    val rewardsOffersTitle: String by getString("rewards_offers_title")

    /**
     * The intro's two CTA properties read keys ending in cta_primary and cta_secondary.
     */
    val rewardsOffersIntroTitle: String by getString("rewards_offers_intro_title")
    val rewardsOffersIntroBody: String by getString("rewards_offers_intro_body")
    val rewardsOffersIntroPrimary: String by getString("rewards_offers_intro_cta_primary")
    val rewardsOffersIntroSecondary: String by getString("rewards_offers_intro_cta_secondary")

    /**
     * The OneTime property reads rewards_offers_onetime_intro_list, which has an intro segment
     * that its name lacks.
     */
    val rewardsOffersSectionsOneTime: String by getString("rewards_offers_onetime_intro_list")
    val rewardsOffersSectionsMore: String by getString("rewards_offers_more_list")

    /**
     * The property name drops Offers, but the key is rewards_offers_see_more.
     */
    val rewardsSeeMore: String by getString("rewards_offers_see_more")

    val rewardsOffersBottomSheetTitle: String by getString("rewards_offers_bottom_sheet_title")
    val rewardsOffersBottomSheetBody: String by getString("rewards_offers_bottom_sheet_body")
    val rewardsOffersPillBody: String by getString("rewards_offers_pill_body")
    /**
     * As with the 2FA help text, the pill's highlight is its own key read next to the body.
     */
    val rewardsOffersPillBodyHighlight: String by getString("rewards_offers_pill_body_highlight")

    val rewardsOffersAlertsClaimedTitle: String by getString("rewards_offers_alerts_claimed_title")
    val rewardsOffersAlertsClaimedBody: String by getString("rewards_offers_alerts_claimed_body")

    /**
     * TnC in the property name is tnc in the key.
     */
    val rewardsOffersAffiliateSectionDetails: String by getString("rewards_offers_affiliate_section_details")
    val rewardsOffersAffiliateSectionTnC: String by getString("rewards_offers_affiliate_section_tnc")
    val rewardsOffersAffiliateItemSubtitle: String by getString("rewards_offers_affiliate_item_subtitle")
    val rewardsOffersVoucherItemSubtitle: String by getString("rewards_offers_voucher_item_subtitle")

    /**
     * These keys run words together as singleuse and daysleft, while the property names split them
     * with capitals.
     */
    val rewardsOffersAffiliateSingleUseTitle: String by getString("rewards_offers_affiliate_singleuse_title")
    val rewardsOffersAffiliateSingleUseBody: String by getString("rewards_offers_affiliate_singleuse_body")
    val rewardsOffersAffiliateDaysLeftTitle: String by getString("rewards_offers_affiliate_daysleft_title")
    val rewardsOffersAffiliateDaysLeftSubtitle: String by getString("rewards_offers_affiliate_daysleft_subtitle")

    /**
     * The proceed and complete alert keys include a redeem_alert segment that the property names
     * leave out.
     */
    val rewardsOffersAffiliateAlertProceedTitle: String by getString("rewards_offers_affiliate_redeem_alert_proceed_title")
    val rewardsOffersAffiliateAlertProceedBody: String by getString("rewards_offers_affiliate_redeem_alert_proceed_body")
    val rewardsOffersAffiliateAlertProceedCtaPrimary: String by getString("rewards_offers_affiliate_redeem_alert_proceed_cta_primary")
    val rewardsOffersAffiliateAlertProceedCtaSecondary: String by getString("rewards_offers_affiliate_redeem_alert_proceed_cta_secondary")

    val rewardsOffersAffiliateAlertCompleteTitle: String by getString("rewards_offers_affiliate_redeem_alert_complete_title")
    val rewardsOffersAffiliateAlertCompleteBody: String by getString("rewards_offers_affiliate_redeem_alert_complete_body")
    val rewardsOffersAffiliateAlertCompleteCta: String by getString("rewards_offers_affiliate_redeem_alert_complete_cta")

    val rewardsOffersGiftCardDetailInfoTitle: String by getString("rewards_offers_gift_card_detail_info_title")
    val rewardsOffersGiftCardDetailInfoBody: String by getString("rewards_offers_gift_card_detail_info_body")
    /**
     * The property name is plural, Highlights, but the key ends in the singular body_highlight.
     */
    val rewardsOffersGiftCardDetailInfoBodyHighlights: String by getString("rewards_offers_gift_card_detail_info_body_highlight")

    val rewardsOffersGiftCardSelectedVoucherTitle: String by getString("rewards_offers_gift_card_selected_voucher_title")
    /**
     * Selected and unselected vouchers each have a title key and a subtitle key.
     */
    val rewardsOffersGiftCardSelectedVoucherSubtitle: String by getString("rewards_offers_gift_card_selected_voucher_subtitle")

    val rewardsOffersGiftCardUnselectedVoucherTitle: String by getString("rewards_offers_gift_card_unselected_voucher_title")
    val rewardsOffersGiftCardUnselectedVoucherSubtitle: String by getString("rewards_offers_gift_card_unselected_voucher_subtitle")

    val rewardsOffersGiftCardCtaSelectAmount: String by getString("rewards_offers_gift_card_cta_select_amount")
    /**
     * Select-amount and purchase-amount are separate CTA keys. The caller chooses between them.
     */
    val rewardsOffersGiftCardCtaPurchaseAmount: String by getString("rewards_offers_gift_card_cta_purchase_amount")

    val rewardsOffersVoucherUseBy: String by getString("rewards_offers_voucher_use_by")

    /**
     * The purchase-complete properties are declared as body, CTA, then title. This order only sets
     * the order in which their delegates are built.
     */
    val rewardsOffersPurchaseCompleteBody: String by getString("rewards_offers_purchase_complete_body")
    val rewardsOffersPurchaseCompleteCtaPrimary: String by getString("rewards_offers_purchase_complete_cta_primary")
    val rewardsOffersPurchaseCompleteTitle: String by getString("rewards_offers_purchase_complete_title")

    val rewardsOffersTransactionPillTitle: String by getString("rewards_offers_transaction_pill_title")
    val rewardsOffersTransactionPillBody: String by getString("rewards_offers_transaction_pill_body")
    val rewardsOffersTransactionPillCta: String by getString("rewards_offers_transaction_pill_cta")

    val rewardsOffersNoActiveVouchers: String by getString("rewards_offers_no_active_vouchers")

    /**
     * Online only, online and in store, and store only are three fixed keys. The caller maps an
     * offer's availability to one of them.
     */
    val rewardsOffersOnlineOnly: String by getString("rewards_offers_online_only")
    val rewardsOffersOnlineAndInStore: String by getString("rewards_offers_online_and_in_store")
    val rewardsOffersStoreOnly: String by getString("rewards_offers_store_only")
    val rewardsOffersExpiresTitle: String by getString("rewards_offers_expires_title")

    // Vouchers
    val vouchersTitle: String by getString("vouchers_title")
    val voucherPayWithBalanceCTA: String by getString("voucher_pay_with_balance_cta")
    /**
     * PartPay in the property name is partly_pay in the key.
     */
    val voucherPartPayWithBalanceCTA: String by getString("voucher_partly_pay_with_balance_cta")
    val voucherYourBalanceTitle: String by getString("voucher_your_balance_title")
    val voucherCompletePurchaseTitle: String by getString("voucher_complete_purchase_title")
    val vouchersSectionActive: String by getString("vouchers_section_active")
    /**
     * The active and archived section keys sit alongside a separate info-message key.
     */
    val vouchersSectionArchived: String by getString("vouchers_section_archived")
    val vouchersInfoMessage: String by getString("vouchers_info_message")

    val voucherPurchaseTitle: String by getString("voucher_purchase_title")
    val voucherPurchasePaidWithBalance: String by getString("voucher_purchase_paid_with_balance")
    val voucherPurchasePaidWithCard: String by getString("voucher_purchase_paid_with_card")
    val voucherPurchaseRemaining: String by getString("voucher_purchase_remaining")
    /**
     * The property is named CtaReport, but the key is voucher_purchase_cta_download_receipt.
     */
    val voucherPurchaseCtaReport: String by getString("voucher_purchase_cta_download_receipt")
    val voucherPurchaseCtaUseVoucher: String by getString("voucher_purchase_cta_use_voucher")
    val voucherPurchaseFailed: String by getString("voucher_purchase_failed")

    // Referrals disabled
    val referralsDisabledTitle: String by getString("referrals_disabled_title")
    /**
     * The referrals-disabled keys form a plain title-and-body pair.
     */
    val referralsDisabledBody: String by getString("referrals_disabled_body")

    //Postages
    val postagePayCTA: String by getString("postage_pay_cta")
    /**
     * The postage keys all use the postage_ prefix and follow their property names.
     */
    val postageCardInformation: String by getString("postage_card_information")
    val postageShippingInfo: String by getString("postage_shipping_info")
    val postageAddressConfirmed: String by getString("postage_address_confirmed")
    val postageShippingOverviewTitle: String by getString("postage_shipping_overview_title")
    val postagePhysicalCardTitle: String by getString("postage_physical_card_title")
    val postagePaymentTotal: String by getString("postage_payment_total")
    val postagePaymentLaterCTA: String by getString("postage_payment_later_cta")

    // Refunds
    val refundAlertTitle: String by getString("refund_alert_title")
    /**
     * The refund alert has title, body and CTA keys.
     */
    val refundAlertBody: String by getString("refund_alert_body")
    val refundAlertCTA: String by getString("refund_alert_cta")


    // Products & Products Hub

    //List
    val productListTitle: String by getString("product_list_title")
    /**
     * The list and new-product titles are separate keys.
     */
    val productNewTitle: String by getString("product_new_title")

    //Image Management
    val productImageGallery: String by getString("product_image_gallery")
    /**
     * The gallery and delete image keys follow their property names.
     */
    val productImageDelete: String by getString("product_image_delete")

    //Details
    val productEditTitle: String by getString("product_edit_title_list")
    /**
     * The property name has no list segment, but the key is product_edit_title_list.
     */
    val productEditHelper: String by getString("product_edit_helper")

    /**
     * The keys put the action before title and the subject last, as in
     * product_add_title_categories, while the property names order the words differently.
     */
    val productAddCategoryTitle: String by getString("product_add_title_categories")
    val productEditCategoryTitle: String by getString("product_edit_title_categories")
    val productEditCategoryHelper: String by getString("product_edit_helper_categories")

    val productAddTagsTitle: String by getString("product_add_title_tags")
    /**
     * Placeholder and helper keys for tags follow the same action-kind-subject order as the
     * category keys.
     */
    val productEditTagsPlaceholder: String by getString("product_edit_placeholder_tags")
    val productEditTagsHelper: String by getString("product_edit_helper_tags")
    /**
     * The three customer-display keys sit under product_edit_ without a tags segment, even though
     * the property names include Tags.
     */
    val productEditTagsCustomerDisplayNew: String by getString("product_edit_customer_display_new")
    val productEditTagsCustomerDisplayTitle: String by getString("product_edit_customer_display_title")
    val productEditTagsCustomerDisplayBody: String by getString("product_edit_customer_display_body")

    val productEditTaxesTitle: String by getString("product_edit_title_taxes")
    val productEditTaxesHelper: String by getString("product_edit_helper_taxes")

    /**
     * productVariationsTitle reads product_variations_option_title, while
     * productVariationOptionsTitle below reads product_variations_choice_title. The similar names
     * point to different keys.
     */
    val productVariationsTitle: String by getString("product_variations_option_title")
    val productVariationsPlaceholder: String by getString("product_variations_placeholder")

    val productVariationOptionsTitle: String by getString("product_variations_choice_title")
    val productVariationOptionsPlaceholder: String by getString("product_variations_choice_placeholder")
    /**
     * A single key for the stock-left label. Any count shown with it comes from the caller.
     */
    val productStockLeft: String by getString("product_stock_left")

    // Categories list
    val categoriesListTitle: String by getString("categories_list_title")
    /**
     * The property is named createCategoriesHelper, but the key is categories_product_helper.
     */
    val createCategoriesHelper: String by getString("categories_product_helper")
    val categoriesCreateTitle: String by getString("categories_create_title")
    /**
     * CTA in the property name corresponds to button in the key categories_create_button.
     */
    val categoriesCreateCTA: String by getString("categories_create_button")

    /**
     * These property names include Cta, but the title and body keys are categories_complete_title
     * and categories_complete_body. Only the primary and secondary keys carry cta.
     */
    val categoriesCreateCompleteCtaTitle: String by getString("categories_complete_title")
    val categoriesCreateCompleteCtaBody: String by getString("categories_complete_body")
    val categoriesCreateCompleteCtaPrimary: String by getString("categories_complete_cta_primary")
    val categoriesCreateCompleteCtaSecondary: String by getString("categories_complete_cta_secondary")

    /**
     * Separate keys cover the no-categories and no-tags cases of the product filters.
     */
    val productFiltersNoCategoriesSelected : String by getString("product_filters_no_categories_selected")
    val productFiltersNoTagsSelected : String by getString("product_filters_no_tags_selected")

    /**
     * The category delete keys have no cta segment, despite the property names.
     */
    val categoriesDeleteCtaTitle: String by getString("categories_delete_title")
    val categoriesDeleteCtaBody: String by getString("categories_delete_body")

    // Pos Products
    val productsTitle: String by getString("products_title")
    /**
     * As with categories, the property name includes Cta, but the key is products_delete_title.
     */
    val productsDeleteCtaTitle: String by getString("products_delete_title")
}
