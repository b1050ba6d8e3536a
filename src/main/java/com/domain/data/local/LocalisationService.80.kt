/*
 * Supplies the app's user-facing text by turning fixed resource keys into localised strings
 * through the `.i18n` extension on String. Each private field wraps one key in a `lazy` block, and
 * the matching public read-only property returns that delegate's value. A key is therefore looked
 * up only on the first read, and the result is kept for the life of the instance. Two functions
 * map domain values, a payment discount type and a day of the week, onto properties from the same
 * set. No call order is needed: any property can be read first, and the class exposes no setters.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.enums.DayOfWeek
import com.domain.domain.model.transactions.PaymentDiscountType

/**
 * The androidx Keep annotation tells the release code shrinker to retain this class and its
 * members, even when no code path the shrinker traces refers to them.
 */
@Keep
class LocalisationService {
    /**
     * `lazy` with no mode argument is synchronized, so two threads reading the same property for
     * the first time resolve the key once. Once cached, the string does not follow a later change
     * in whatever `.i18n` reads.
     */
    private val createNewDelegate = lazy { "create_new".i18n }
    private val dashLogoutTitleDelegate = lazy { "dash_logout_title".i18n }
    private val dashReportsTitleDelegate = lazy { "dash_reports_title".i18n }
    private val dashPOSSalesTitleDelegate = lazy { "dash_pos_sales_title".i18n }
    private val dashProfileDelegate = lazy { "dash_profile".i18n }
    private val dashFaqDelegate = lazy { "dash_faq".i18n }
    private val dashFeesDelegate = lazy { "dash_fees".i18n }
    /**
     * Keys in this block share the "dash_" prefix. The key, not the property name, is what the
     * translation source must contain.
     */
    private val dashBankAccountsDelegate = lazy { "dash_bank_accounts".i18n }
    private val dashCardReadersDelegate = lazy { "dash_card_readers".i18n }
    private val dashCreateNewMerchantDelegate = lazy { "dash_create_new_merchant".i18n }
    private val dashAccountOptionsDelegate = lazy { "dash_account_options".i18n }
    private val dashReceiptSetupDelegate = lazy { "dash_receipt_setup".i18n }
    private val dashReviewUsDelegate = lazy { "dash_review_us".i18n }
    private val dashDeleteAccountDelegate = lazy { "dash_delete_account".i18n }
    private val dashSmartSelectionDelegate = lazy { "dash_smart_selection".i18n }
    private val dashIntegrationsDelegate = lazy { "dash_integrations".i18n }
    private val dashMyRewardsDelegate = lazy { "dash_my_rewards".i18n }
    /**
     * The key is the plural "dash_refer_friends" while the property is singular, so searching the
     * code for the property name will not find the key.
     */
    private val dashReferFriendDelegate = lazy { "dash_refer_friends".i18n }
    /**
     * This key has no "dash_" or "cta_" prefix, although it is a button label.
     */
    private val continueWithGoogleTitleDelegate = lazy { "continue_with_google".i18n }
    /**
     * The "cta_" block follows. Each key string must match the translation entry character for
     * character, because the text comes only from `.i18n`.
     */
    private val ctaReceiptPrintDelegate = lazy { "cta_receipt_print".i18n }
    private val ctaReceiptEmailDelegate = lazy { "cta_receipt_email".i18n }
    private val ctaReceiptTextDelegate = lazy { "cta_receipt_text".i18n }
    private val ctaRetryDelegate = lazy { "cta_retry".i18n }
    private val ctaOKDelegate = lazy { "cta_ok".i18n }
    private val ctaCancelDelegate = lazy { "cta_cancel".i18n }
    private val ctaDeleteDelegate = lazy { "cta_delete".i18n }
    private val ctaSaveDelegate = lazy { "cta_save".i18n }
    private val ctaUpdateDelegate = lazy { "cta_update".i18n }
    private val ctaDoneDelegate = lazy { "cta_done".i18n }
    private val ctaDoItLaterDelegate = lazy { "cta_do_it_later".i18n }
    private val ctaYesDelegate = lazy { "cta_yes".i18n }
    private val ctaNoDelegate = lazy { "cta_no".i18n }
    private val ctaContinueDelegate = lazy { "cta_continue".i18n }
    private val ctaConfirmDelegate = lazy { "cta_confirm".i18n }
    private val ctaPrintReceiptDelegate = lazy { "cta_print_receipt".i18n }
    private val ctaResendDelegate = lazy { "cta_resend".i18n }
    private val ctaEditDelegate = lazy { "cta_edit".i18n }
    private val ctaNextDelegate = lazy { "cta_next".i18n }
    private val ctaAllDelegate = lazy { "cta_all".i18n }
    private val ctaLaterDelegate = lazy { "cta_later".i18n }
    private val ctaSkipDelegate = lazy { "cta_skip".i18n }
    private val ctaSetUpLaterDelegate = lazy { "cta_set_up_later".i18n }
    private val ctaBackDelegate = lazy { "cta_back".i18n }
    private val ctaRedeemCodeDelegate = lazy { "cta_redeem_code".i18n }
    /**
     * This helper text sits among the cta keys but uses the "create_" key family.
     */
    private val createCategoriesHelperDelegate = lazy { "create_categories_helper".i18n }
    private val ctaCreateProductDelegate = lazy { "cta_create_product".i18n }
    /**
     * These two keys carry a "reports_" prefix and drop "view", so the property names do not
     * predict the key strings.
     */
    private val ctaViewSummaryForPeriodDelegate = lazy { "reports_cta_summary_for_period".i18n }
    private val ctaViewSalesForPeriodDelegate = lazy { "reports_cta_sales_for_period".i18n }
    private val ctaSmartReaderDelegate = lazy { "cta_smart_reader".i18n }
    private val ctaSmartDeviceDelegate = lazy { "cta_smart_device".i18n }
    private val ctaSmartLinksDelegate = lazy { "cta_smart_links".i18n }
    private val ctaSmartStickersDelegate = lazy { "cta_smart_stickers".i18n }
    private val ctaSmartOtherDelegate = lazy { "cta_smart_other".i18n }
    private val ctaAddProductToFolderDelegate = lazy { "cta_add_product_to_folder".i18n }
    private val ctaRemoveFromFolderDelegate = lazy { "cta_remove_from_folder".i18n }
    /**
     * Split over two lines only for width; it behaves like every other delegate.
     */
    private val ctaRemoveFromCollectionDelegate =
        lazy { "cta_remove_from_collection".i18n }
    private val ctaSeeAllDelegate = lazy { "cta_see_all".i18n }
    private val ctaFAQDelegate = lazy { "cta_faq".i18n }
    /**
     * The property name and the key differ: this reads "connect_terminal_updates_title". Renaming
     * the property leaves the looked-up key untouched.
     */
    private val connectYourWisePadUpdatesTitleDelegate =
        lazy { "connect_terminal_updates_title".i18n }
    /**
     * The M2 variant reads "connect_terminal_extra_title", not a key derived from its property
     * name.
     */
    private val connectYourWisePadUpdatesTitleM2Delegate =
        lazy { "connect_terminal_extra_title".i18n }
    /**
     * The key has no "cta_" prefix even though the property does.
     */
    private val ctaClearAllFiltersDelegate = lazy { "clear_all_filters".i18n }
    private val costOfGoodsTitleDelegate = lazy { "cost_of_goods_screen_title".i18n }
    private val createLinkTitleDelegate = lazy { "create_link_title".i18n }
    private val createLinkCTADelegate = lazy { "create_link_cta".i18n }
    /**
     * The key is "subscription_create_list_cta", so it is grouped under subscription keys in the
     * translation source, not under create keys.
     */
    private val createSubListCTADelegate = lazy { "subscription_create_list_cta".i18n }
    private val customerInformationTitleDelegate = lazy { "customer_information_title".i18n }
    /**
     * It resolves "create_new_subscription_title"; the property name shortens and reorders the
     * words.
     */
    private val createSubPlanTitleDelegate = lazy { "create_new_subscription_title".i18n }
    private val customerDataAllDelegate = lazy { "customer_data_all".i18n }
    /**
     * The title and the body of the daily payout modal come from two separate keys ending in
     * "_modal_title" and "_modal_text".
     */
    private val dailyPayoutInfoTitleDelegate = lazy { "daily_payout_info_modal_title".i18n }
    private val dailyPayoutInfoBodyDelegate = lazy { "daily_payout_info_modal_text".i18n }

    /**
     * Each public property below is a custom getter that reads its delegate's `value`. This
     * behaves like `by lazy`: the first read runs the `.i18n` lookup and later reads return the
     * cached string.
     */
    val continueWithGoogleTitle: String
        get() = continueWithGoogleTitleDelegate.value

    val createNew: String
        get() = createNewDelegate.value

    val dashLogoutTitle: String
        get() = dashLogoutTitleDelegate.value

    val dashPOSSalesTitle: String
        get() = dashPOSSalesTitleDelegate.value

    val dashReportsTitle: String
        get() = dashReportsTitleDelegate.value

    val dashProfile: String
        get() = dashProfileDelegate.value

    val dashFaq: String
        get() = dashFaqDelegate.value

    val dashFees: String
        get() = dashFeesDelegate.value

    val dashBankAccounts: String
        get() = dashBankAccountsDelegate.value

    val dashCardReaders: String
        get() = dashCardReadersDelegate.value

    val dashCreateNewMerchant: String
        get() = dashCreateNewMerchantDelegate.value

    val dashAccountOptions: String
        get() = dashAccountOptionsDelegate.value

    val dashReceiptSetup: String
        get() = dashReceiptSetupDelegate.value

    val dashReviewUs: String
        get() = dashReviewUsDelegate.value

    val dashDeleteAccount: String
        get() = dashDeleteAccountDelegate.value

    val dashSmartSelection: String
        get() = dashSmartSelectionDelegate.value

    val dashIntegrations: String
        get() = dashIntegrationsDelegate.value

    val dashMyRewards: String
        get() = dashMyRewardsDelegate.value

    val dashReferFriend: String
        get() = dashReferFriendDelegate.value

    /**
     * The three receipt actions map one-to-one onto their "cta_receipt_" keys.
     */
    val ctaReceiptPrint: String
        get() = ctaReceiptPrintDelegate.value

    val ctaReceiptEmail: String
        get() = ctaReceiptEmailDelegate.value

    val ctaReceiptText: String
        get() = ctaReceiptTextDelegate.value

    val ctaRetry: String
        get() = ctaRetryDelegate.value

    /**
     * The property is spelled ctaOK while its key is lowercase "cta_ok".
     */
    val ctaOK: String
        get() = ctaOKDelegate.value

    val ctaCancel: String
        get() = ctaCancelDelegate.value

    val ctaDelete: String
        get() = ctaDeleteDelegate.value

    val ctaSave: String
        get() = ctaSaveDelegate.value

    val ctaUpdate: String
        get() = ctaUpdateDelegate.value

    val ctaDone: String
        get() = ctaDoneDelegate.value

    val ctaDoItLater: String
        get() = ctaDoItLaterDelegate.value

    val ctaYes: String
        get() = ctaYesDelegate.value

    val ctaNo: String
        get() = ctaNoDelegate.value

    val ctaContinue: String
        get() = ctaContinueDelegate.value

    val ctaConfirm: String
        get() = ctaConfirmDelegate.value

    val ctaPrintReceipt: String
        get() = ctaPrintReceiptDelegate.value

    val ctaResend: String
        get() = ctaResendDelegate.value

    val ctaEdit: String
        get() = ctaEditDelegate.value

    val ctaNext: String
        get() = ctaNextDelegate.value

    val ctaAll: String
        get() = ctaAllDelegate.value

    val ctaLater: String
        get() = ctaLaterDelegate.value

    val ctaSkip: String
        get() = ctaSkipDelegate.value

    val ctaSetUpLater: String
        get() = ctaSetUpLaterDelegate.value

    val ctaBack: String
        get() = ctaBackDelegate.value

    val ctaRedeemCode: String
        get() = ctaRedeemCodeDelegate.value

    val createCategoriesHelper: String
        get() = createCategoriesHelperDelegate.value

    val ctaCreateProduct: String
        get() = ctaCreateProductDelegate.value

    /**
     * Reading either property triggers the lookup of its "reports_cta_" key declared above.
     */
    val ctaViewSummaryForPeriod: String
        get() = ctaViewSummaryForPeriodDelegate.value

    val ctaViewSalesForPeriod: String
        get() = ctaViewSalesForPeriodDelegate.value

    val ctaSmartReader: String
        get() = ctaSmartReaderDelegate.value

    val ctaSmartDevice: String
        get() = ctaSmartDeviceDelegate.value

    val ctaSmartLinks: String
        get() = ctaSmartLinksDelegate.value

    val ctaSmartStickers: String
        get() = ctaSmartStickersDelegate.value

    val ctaSmartOther: String
        get() = ctaSmartOtherDelegate.value

    val ctaAddProductToFolder: String
        get() = ctaAddProductToFolderDelegate.value

    val ctaRemoveFromFolder: String
        get() = ctaRemoveFromFolderDelegate.value

    val ctaRemoveFromCollection: String
        get() = ctaRemoveFromCollectionDelegate.value

    val ctaSeeAll: String
        get() = ctaSeeAllDelegate.value

    val ctaFAQ: String
        get() = ctaFAQDelegate.value

    /**
     * It is backed by the "connect_terminal_updates_title" delegate, and the M2 property below by
     * "connect_terminal_extra_title".
     */
    val connectYourWisePadUpdatesTitle: String
        get() = connectYourWisePadUpdatesTitleDelegate.value

    val connectYourWisePadUpdatesTitleM2: String
        get() = connectYourWisePadUpdatesTitleM2Delegate.value

    val ctaClearAllFilters: String
        get() = ctaClearAllFiltersDelegate.value

    val costOfGoodsTitle: String
        get() = costOfGoodsTitleDelegate.value

    val createLinkTitle: String
        get() = createLinkTitleDelegate.value

    val createLinkCTA: String
        get() = createLinkCTADelegate.value

    val createSubListCTA: String
        get() = createSubListCTADelegate.value

    val customerInformationTitle: String
        get() = customerInformationTitleDelegate.value

    val createSubPlanTitle: String
        get() = createSubPlanTitleDelegate.value

    val customerDataAll: String
        get() = customerDataAllDelegate.value

    val dailyPayoutInfoTitle: String
        get() = dailyPayoutInfoTitleDelegate.value

    val dailyPayoutInfoBody: String
        get() = dailyPayoutInfoBodyDelegate.value

    /**
     * From here on, the properties read delegates whose keys are not listed in this block. Each
     * getter still just returns its delegate's `value`.
     */
    val deactivateSubTitle: String
        get() = deactivateSubTitleDelegate.value

    val deactivateSubMessage: String
        get() = deactivateSubMessageDelegate.value

    val deactivateSubCTA: String
        get() = deactivateSubCTADelegate.value

    val deactivatedSubTitle: String
        get() = deactivatedSubTitleDelegate.value

    val deactivatedSubMessage: String
        get() = deactivatedSubMessageDelegate.value

    /**
     * The product, collection, category, tag and option-set delete alerts each use the same title,
     * body and CTA trio.
     */
    val deleteProductAlertTitle: String
        get() = deleteProductAlertTitleDelegate.value

    val deleteProductAlertBody: String
        get() = deleteProductAlertBodyDelegate.value

    val deleteProductAlertCTA: String
        get() = deleteProductAlertCTADelegate.value

    val deleteCollectionAlertTitle: String
        get() = deleteCollectionAlertTitleDelegate.value

    val deleteCollectionAlertBody: String
        get() = deleteCollectionAlertBodyDelegate.value

    val deleteCollectionAlertCTA: String
        get() = deleteCollectionAlertCTADelegate.value

    val deleteCategoryAlertTitle: String
        get() = deleteCategoryAlertTitleDelegate.value

    val deleteCategoryAlertBody: String
        get() = deleteCategoryAlertBodyDelegate.value

    val deleteCategoryAlertCTA: String
        get() = deleteCategoryAlertCTADelegate.value

    val deleteTagAlertTitle: String
        get() = deleteTagAlertTitleDelegate.value

    /**
     * Unlike its siblings, this body property carries the suffix "New".
     */
    val deleteTagAlertBodyNew: String
        get() = deleteTagAlertBodyNewDelegate.value

    val deleteTagAlertCTA: String
        get() = deleteTagAlertCTADelegate.value

    val deleteOptionSetAlertTitle: String
        get() = deleteOptionSetAlertTitleDelegate.value

    val deleteOptionSetAlertBody: String
        get() = deleteOptionSetAlertBodyDelegate.value

    val deleteOptionSetAlertCTA: String
        get() = deleteOptionSetAlertCTADelegate.value

    val discountsTitle: String
        get() = discountsTitleDelegate.value

    /**
     * Because `when` is used as the return expression with no else branch, it must cover every
     * PaymentDiscountType. If that type is an enum or sealed class and gains a value, this stops
     * compiling instead of falling through. For example, Unidentified returns
     * lineMultipleDiscounts.
     */
    fun getDiscountName(type: PaymentDiscountType): String {
        // Each branch returns an existing property, so the text is resolved and cached the same
        // way as any direct property read.
        return when (type) {
            PaymentDiscountType.Loyalty -> lineLoyaltyDiscount
            PaymentDiscountType.Unidentified -> lineMultipleDiscounts
        }
    }

    /**
     * The parameter is nullable, and only the five listed days have their own title. Null and any
     * other value reach the else branch, which returns the literal "Locale.error" without going
     * through `.i18n`. For example, FRIDAY returns fridayTitle, but null returns "Locale.error".
     */
    fun getDayOfWeekTitle(dayOfWeek: DayOfWeek?): String {
        return when (dayOfWeek) {
            // Each branch returns a day-title property, so the first call for a given day performs
            // that day's lookup.
            DayOfWeek.MONDAY -> mondayTitle
            DayOfWeek.TUESDAY -> tuesdayTitle
            DayOfWeek.WEDNESDAY -> wednesdayTitle
            DayOfWeek.THURSDAY -> thursdayTitle
            DayOfWeek.FRIDAY -> fridayTitle
            else -> "Locale.error"
        }
    }

    /**
     * The filter and date titles are placed after the functions but read like every other
     * property.
     */
    val dayFilterTitle: String
        get() = dayFilterTitleDelegate.value

    val dateTimeFilterTitle: String
        get() = dateTimeFilterTitleDelegate.value

    val dateRequestedTitle: String
        get() = dateRequestedTitleDelegate.value

    /**
     * These dash properties continue the "dash" group declared at the top, even though they appear
     * here in the file.
     */
    val dashTeams: String
        get() = dashTeamsDelegate.value

    val dashSupportTitle: String
        get() = dashSupportTitleDelegate.value

    val dashWorkingCapital: String
        get() = dashWorkingCapitalDelegate.value

    val dashSwitchMerchant: String
        get() = dashSwitchMerchantDelegate.value

    val dashVisitStore: String
        get() = dashVisitStoreDelegate.value

    /**
     * The ready title and subtitle are a pair of strings shown together for the same state.
     */
    val deviceReadyTitle: String
        get() = deviceReadyTitleDelegate.value

    val deviceReadySubtitle: String
        get() = deviceReadySubtitleDelegate.value

    /**
     * The device names are fixed labels returned per reader model. The not-supported name covers a
     * reader without its own label.
     */
    val deviceNameStripeM2: String
        get() = deviceNameStripeM2Delegate.value

    val deviceNameNotSupported: String
        get() = deviceNameNotSupportedDelegate.value

    val deviceNameWisePad3: String
        get() = deviceNameWisePad3Delegate.value

    /**
     * The V2 options texts are read separately as title and body; the peripheral entry has a title
     * only.
     */
    val devicesOptionsReaderV2Title: String
        get() = devicesOptionsReaderV2TitleDelegate.value

    val devicesOptionsReaderV2Body: String
        get() = devicesOptionsReaderV2BodyDelegate.value

    val deviceOptionsPeripheralV2Title: String
        get() = deviceOptionsPeripheralV2TitleDelegate.value

    /**
     * These are the progress texts for the updating and finalising steps.
     */
    val deviceUpdating: String
        get() = deviceUpdatingDelegate.value

    val deviceFinalisingProgress: String
        get() = deviceFinalisingProgressDelegate.value

    /**
     * Unsupported, rooted and tampered device messages. Tampered has a body only, with no matching
     * title property here.
     */
    val deviceUnsupportedTitle: String
        get() = deviceUnsupportedTitleDelegate.value

    val deviceUnsupportedBody: String
        get() = deviceUnsupportedBodyDelegate.value

    val deviceRootedAlertTitle: String
        get() = deviceRootedAlertTitleDelegate.value

    val deviceRootedAlertBody: String
        get() = deviceRootedAlertBodyDelegate.value

    val deviceTamperedBody: String
        get() = deviceTamperedBodyDelegate.value

    /**
     * Discovery progress texts, one for each way of finding a reader.
     */
    val discoveringBTDevices: String
        get() = discoveringBTDevicesDelegate.value

    val discoveringUSBDevices: String
        get() = discoveringUSBDevicesDelegate.value

    val discoveringTapToPay: String
        get() = discoveringTapToPayDelegate.value

    /**
     * Labels for the debit card form fields, its account-type choice and the card number error
     * message.
     */
    val debitCardFormNumber: String
        get() = debitCardFormNumberDelegate.value

    val debitCardFormName: String
        get() = debitCardFormNameDelegate.value

    val debitCardFormNickname: String
        get() = debitCardFormNicknameDelegate.value

    val debitCardFormExpiry: String
        get() = debitCardFormExpiryDelegate.value

    val debitCardFormCvc: String
        get() = debitCardFormCvcDelegate.value

    val debitCardFormAccountType: String
        get() = debitCardFormAccountTypeDelegate.value

    val debitCardFormPersonalAccount: String
        get() = debitCardFormPersonalAccountDelegate.value

    val debitCardFormBusinessAccount: String
        get() = debitCardFormBusinessAccountDelegate.value

    val debitCardFormNumberError: String
        get() = debitCardFormNumberErrorDelegate.value

    /**
     * The dnd info title and message are separate keys read as a pair.
     */
    val dndInfoTitle: String
        get() = dndInfoTitleDelegate.value

    val dndInfoMessage: String
        get() = dndInfoMessageDelegate.value

    /**
     * The discount error alert has a title and body but no CTA property, unlike the delete alerts.
     */
    val discountErrorAlertTitle: String
        get() = discountErrorAlertTitleDelegate.value

    val discountErrorAlertBody: String
        get() = discountErrorAlertBodyDelegate.value

    /**
     * The message is declared before the title, but the two are independent lazy lookups, so their
     * order has no effect.
     */
    val editDisabledMessage: String
        get() = editDisabledMessageDelegate.value

    val editDisabledTitle: String
        get() = editDisabledTitleDelegate.value
}
