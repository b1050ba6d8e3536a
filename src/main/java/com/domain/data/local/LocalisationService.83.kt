/*
 * Exposes Android string resources as plain String properties for the rest of the app. For each
 * private field, the constructor passes the Context and one R.string id to staticResDelegate and
 * gets back a Lazy<String>. Each public property has a custom getter that returns the matching
 * Lazy's value. Under the Kotlin Lazy contract, a value does not change once it is initialized, so
 * a string read here stays fixed for the life of the instance. The getters need no call order: any
 * property can be read first.
 */
package com.domain.data.local

import android.content.Context
import androidx.annotation.Keep
import com.domain.R

/**
 * The public properties have no backing field, so each read goes through its getter to the Lazy.
 * Whether the resource lookup runs at construction or on first read is decided inside
 * staticResDelegate, not here. The Context parameter is not kept as a property of this class; it
 * is only handed to staticResDelegate while the fields are initialized.
 */
@Keep
class LocalisationService(
    context: Context,
) {
    /**
     * Each delegate field pairs one property with one R.string id. To add a string, declare a
     * field here and a getter below that reads its value, because nothing else links the two.
     */
    private val magicLinkTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.magiclink_link_sent_title,
        )
    private val magicLinkPrimaryActionDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.magiclink_primary_action,
        )
    private val magicLinkSecondaryActionDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.magiclink_secondary_action,
        )
    private val magicLinkBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.magiclink_link_sent_body,
        )
    private val magicLinkVerificationCodeDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.magiclink_verification_code,
        )
    private val magicLinkErrorTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.magiclink_error_title,
        )
    private val magicLinkErrorBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.magiclink_error_body,
        )
    private val loginTitleDelegate: Lazy<String> = staticResDelegate(context, R.string.login_title)
    private val loginRegisterCTADelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.login_register_CTA,
        )
    /**
     * The merchant_option_ ids are split between two places: switch and cancel are here, and kyc
     * and bank come near the end of the field list. Declaration order has no effect on the values
     * returned.
     */
    private val merchantOptionSwitchDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_option_switch,
        )
    private val merchantOptionCancelDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_option_cancel,
        )
    /**
     * The merchant deletion strings use their own merchant_delete_ ids, separate from the
     * member_deleted_ ids further down, so editing one group's resources leaves the other
     * unchanged.
     */
    private val merchantDeleteConfirmationDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_delete_confirmation,
        )
    private val merchantDeleteCTADelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_delete_CTA,
        )
    private val merchantDeleteSuccessTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_delete_sucess_title,
        )
    private val merchantDeleteSuccessBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_delete_sucess_msg,
        )
    private val linkResentTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_resent_title)
    private val linkResentBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.link_resent_body,
        )
    private val memberUpdatedTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_updated_title,
        )
    private val memberUpdatedBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_updated_body,
        )
    private val memberDeletedTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_deleted_title,
        )
    /**
     * Some body-style properties read _msg ids rather than _body ids: memberDeletedBody reads
     * member_deleted_msg, and memberAddedMessage below reads member_added_msg.
     */
    private val memberDeletedBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_deleted_msg,
        )
    /**
     * The property names say DeleteConfirm, but the ids keep the member_deleted_ prefix. The title
     * reads member_deleted_confirm and the body reads member_deleted_confirmation, two ids that
     * differ only by suffix, so swapping them would swap the title and body text.
     */
    private val memberDeleteConfirmTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_deleted_confirm
        )
    private val memberDeleteConfirmBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_deleted_confirmation
        )
    private val memberDeleteConfirmCTADelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_deleted_CTA
        )
    private val memberAddedTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_added_title
        )
    private val memberAddedMessageDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.member_added_msg
        )
    /**
     * The merchant access CTAs use ids spelled primary_CTA and secondary_CTA, while the links_tnc
     * group below shortens the same idea to cta_pri and cta_sec.
     */
    private val merchantAccessTitleDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_access_title,
        )
    private val merchantAccessBodyDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_access_body,
        )
    private val merchantAccessCTAPrimaryDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_access_primary_CTA,
        )
    private val merchantAccessCTASecondaryDelegate: Lazy<String> =
        staticResDelegate(
            context,
            R.string.merchant_access_secondary_CTA,
        )
    /**
     * The property names do not follow the ids here. locationRequiredBody reads
     * location_permission_alert_body, and locationPermissionBody reads the _detail variant. Check
     * the id before reusing either property.
     */
    private val locationRequiredBodyDelegate: Lazy<String> =
        staticResDelegate(context, R.string.location_permission_alert_body)
    private val locationPermissionBodyDelegate: Lazy<String> =
        staticResDelegate(context, R.string.location_permission_alert_body_detail)
    private val linkListEditOptionDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_list_edit_option)
    private val linkListResendOptionDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_list_resend_option)
    private val linkListDeleteOptionDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_list_delete_option)
    /**
     * There are four status labels, each with its own id. A caller that turns a status into text
     * must choose among these four getters, because this class offers no lookup by status and no
     * fallback text.
     */
    private val linkStatusPendingDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_status_pending)
    private val linkStatusCompletedDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_status_completed)
    private val linkStatusActiveDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_status_active)
    private val linkStatusInactiveDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_status_inactive)
    /**
     * The link_empty_ set has a title, a body and a CTA. The link_empty_filter_ set a few fields
     * down has only a title and a body, so there is no filter CTA string to read.
     */
    private val linkEmptyTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_empty_title)
    private val linkEmptyBodyDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_empty_body)
    private val linkEmptyCTADelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_empty_cta)
    private val linkEmptyFilterTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_empty_filter_title)
    private val linkEmptyFilterBodyDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_empty_filter_body)
    /**
     * The linkTermsRequired fields read link_terms_ ids, which are separate from the links_tnc_
     * ids read by the linksTnC fields further down. The word Required appears only in the property
     * names.
     */
    private val linkTermsRequiredTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_terms_title)
    private val linkTermsRequiredBodyDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_terms_body)
    /**
     * link_notes_title here and link_note_title a few fields below are two separate ids that
     * differ by one letter. The properties linkNotesTitle and linkNoteTitle follow the same split,
     * so the two are easy to confuse.
     */
    private val linkNotesTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_notes_title)
    private val linkNumberPaymentsTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_number_of_payments_title)
    private val linkTotalPaymentTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_total_payment_title)
    private val linkShareLinkCTADelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_share_link_CTA)
    private val linkPaymentsTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_payments_title)
    private val linkEnterAmountTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_enter_amount_title)
    private val linkNoteTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_note_title)
    private val linkNoteHintDelegate: Lazy<String> =
        staticResDelegate(context, R.string.link_note_hint)
    private val linksTnCTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.links_tnc_title)
    private val linksTnCBodyDelegate: Lazy<String> =
        staticResDelegate(context, R.string.links_tnc_body)
    /**
     * The highlight is a separate string from the body. This class returns both as plain text and
     * does not search for one inside the other, so any styling of the highlighted part is left to
     * the caller.
     */
    private val linksTnCBodyHighlightDelegate: Lazy<String> =
        staticResDelegate(context, R.string.links_tnc_body_highlight)
    private val linksTnCCTAPriDelegate: Lazy<String> =
        staticResDelegate(context, R.string.links_tnc_cta_pri)
    private val linksTnCCTASecDelegate: Lazy<String> =
        staticResDelegate(context, R.string.links_tnc_cta_sec)
    private val methodUSBDelegate: Lazy<String> =
        staticResDelegate(context, R.string.method_usb)
    private val merchantOptionKYCDelegate: Lazy<String> =
        staticResDelegate(context, R.string.merchant_option_kyc)
    private val merchantOptionBankDelegate: Lazy<String> =
        staticResDelegate(context, R.string.merchant_option_bank)
    /**
     * These properties use the losave_ resource prefix, while the sybevex property names below keep
     * their own prefix. Match them by resource id, not by name.
     */
    private val memberReportTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.losave_member_report_title)
    private val memberNameTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.losave_member_name_title)
    /**
     * The sybevex placeholder title and body both map to losave_reward_placeholder keys. Keep the
     * title and body ids paired when moving them.
     */
    private val sybevexRewardChallengesPlaceholderTitleDelegate: Lazy<String> =
        staticResDelegate(context, R.string.losave_reward_placeholder_title)
    private val sybevexRewardChallengesPlaceholderBodyDelegate: Lazy<String> =
        staticResDelegate(context, R.string.losave_reward_placeholder_body)
    private val sybevexRewardsCheckReferralsDelegate: Lazy<String> =
        staticResDelegate(context, R.string.losave_rewards_check_referrals)

    /**
     * Each getter is a one-line read of its delegate's value and keeps no cache of its own. The
     * Lazy holds the string after its first initialization, so repeated reads of the same property
     * return the same text.
     */
    val magicLinkTitle: String get() = magicLinkTitleDelegate.value
    val magicLinkPrimaryAction: String get() = magicLinkPrimaryActionDelegate.value
    val magicLinkSecondaryAction: String get() = magicLinkSecondaryActionDelegate.value
    val magicLinkBody: String get() = magicLinkBodyDelegate.value
    val magicLinkVerificationCode: String get() = magicLinkVerificationCodeDelegate.value
    val magicLinkErrorTitle: String get() = magicLinkErrorTitleDelegate.value
    val magicLinkErrorBody: String get() = magicLinkErrorBodyDelegate.value
    val loginTitle: String get() = loginTitleDelegate.value
    val loginRegisterCTA: String get() = loginRegisterCTADelegate.value
    val merchantOptionSwitch: String get() = merchantOptionSwitchDelegate.value
    val merchantOptionCancel: String get() = merchantOptionCancelDelegate.value
    val merchantDeleteConfirmation: String get() = merchantDeleteConfirmationDelegate.value
    val merchantDeleteCTA: String get() = merchantDeleteCTADelegate.value
    val merchantDeleteSuccessTitle: String get() = merchantDeleteSuccessTitleDelegate.value
    val merchantDeleteSuccessBody: String get() = merchantDeleteSuccessBodyDelegate.value
    val linkResentTitle: String get() = linkResentTitleDelegate.value
    val linkResentBody: String get() = linkResentBodyDelegate.value
    val memberUpdatedTitle: String get() = memberUpdatedTitleDelegate.value
    val memberUpdatedBody: String get() = memberUpdatedBodyDelegate.value
    val memberDeletedTitle: String get() = memberDeletedTitleDelegate.value
    val memberDeletedBody: String get() = memberDeletedBodyDelegate.value
    val memberDeleteConfirmTitle: String get() = memberDeleteConfirmTitleDelegate.value
    val memberDeleteConfirmBody: String get() = memberDeleteConfirmBodyDelegate.value
    val memberDeleteConfirmCTA: String get() = memberDeleteConfirmCTADelegate.value
    val memberAddedTitle: String get() = memberAddedTitleDelegate.value
    val memberAddedMessage: String get() = memberAddedMessageDelegate.value
    val merchantAccessTitle: String get() = merchantAccessTitleDelegate.value
    val merchantAccessBody: String get() = merchantAccessBodyDelegate.value
    val merchantAccessCTAPrimary: String get() = merchantAccessCTAPrimaryDelegate.value
    val merchantAccessCTASecondary: String get() = merchantAccessCTASecondaryDelegate.value
    /**
     * These two getters return independent strings from two separate Lazy instances. A screen that
     * shows both reads two resources, not one string split in two.
     */
    val locationRequiredBody: String get() = locationRequiredBodyDelegate.value
    val locationPermissionBody: String get() = locationPermissionBodyDelegate.value
    val linkListEditOption: String get() = linkListEditOptionDelegate.value
    val linkListResendOption: String get() = linkListResendOptionDelegate.value
    val linkListDeleteOption: String get() = linkListDeleteOptionDelegate.value
    val linkStatusPending: String get() = linkStatusPendingDelegate.value
    val linkStatusCompleted: String get() = linkStatusCompletedDelegate.value
    val linkStatusActive: String get() = linkStatusActiveDelegate.value
    val linkStatusInactive: String get() = linkStatusInactiveDelegate.value
    val linkEmptyTitle: String get() = linkEmptyTitleDelegate.value
    val linkEmptyBody: String get() = linkEmptyBodyDelegate.value
    val linkEmptyCTA: String get() = linkEmptyCTADelegate.value
    val linkEmptyFilterTitle: String get() = linkEmptyFilterTitleDelegate.value
    val linkEmptyFilterBody: String get() = linkEmptyFilterBodyDelegate.value
    val linkTermsRequiredTitle: String get() = linkTermsRequiredTitleDelegate.value
    val linkTermsRequiredBody: String get() = linkTermsRequiredBodyDelegate.value
    val linkNotesTitle: String get() = linkNotesTitleDelegate.value
    val linkNumberPaymentsTitle: String get() = linkNumberPaymentsTitleDelegate.value
    val linkTotalPaymentTitle: String get() = linkTotalPaymentTitleDelegate.value
    val linkShareLinkCTA: String get() = linkShareLinkCTADelegate.value
    val linkPaymentsTitle: String get() = linkPaymentsTitleDelegate.value
    val linkEnterAmountTitle: String get() = linkEnterAmountTitleDelegate.value
    val linkNoteTitle: String get() = linkNoteTitleDelegate.value
    val linkNoteHint: String get() = linkNoteHintDelegate.value
    val linksTnCTitle: String get() = linksTnCTitleDelegate.value
    val linksTnCBody: String get() = linksTnCBodyDelegate.value
    val linksTnCBodyHighlight: String get() = linksTnCBodyHighlightDelegate.value
    val linksTnCCTAPri: String get() = linksTnCCTAPriDelegate.value
    val linksTnCCTASec: String get() = linksTnCCTASecDelegate.value
    val methodUSB: String get() = methodUSBDelegate.value
    val merchantOptionKYC: String get() = merchantOptionKYCDelegate.value
    val merchantOptionBank: String get() = merchantOptionBankDelegate.value
    val memberReportTitle: String get() = memberReportTitleDelegate.value
    val memberNameTitle: String get() = memberNameTitleDelegate.value
    val sybevexRewardChallengesPlaceholderTitle: String get() = sybevexRewardChallengesPlaceholderTitleDelegate.value
    val sybevexRewardChallengesPlaceholderBody: String get() = sybevexRewardChallengesPlaceholderBodyDelegate.value
    val sybevexRewardsCheckReferrals: String get() = sybevexRewardsCheckReferralsDelegate.value
    /**
     * From here on, the getters follow the same name-plus-Delegate pattern, each reading the value
     * of a Lazy<String> field named after the property. Adding a getter in this style requires a
     * field with exactly that name, or the class will not compile.
     */
    val merchantsTitle: String get() = merchantsTitleDelegate.value
    val methodBluetooth: String get() = methodBluetoothDelegate.value
    val missingReaderBody: String get() = missingReaderBodyDelegate.value
    val missingReaderCTA: String get() = missingReaderCTADelegate.value
    val missingReaderTitle: String get() = missingReaderTitleDelegate.value
    val mobileNumberDescription: String get() = mobileNumberDescriptionDelegate.value
    val mondayTitle: String get() = mondayTitleDelegate.value
    val moneyOptionsTitle: String get() = moneyOptionsTitleDelegate.value
    val monthFilterTitle: String get() = monthFilterTitleDelegate.value
    val monthlyPayoutInfoBody: String get() = monthlyPayoutInfoBodyDelegate.value
    val monthlyPayoutInfoTitle: String get() = monthlyPayoutInfoTitleDelegate.value
    val moreOfflinePillMessage: String get() = moreOfflinePillMessageDelegate.value
    val moreOfflinePillTitle: String get() = moreOfflinePillTitleDelegate.value
    val moreScreenTitle: String get() = moreScreenTitleDelegate.value
    val multipleTagsAlertBody: String get() = multipleTagsAlertBodyDelegate.value
    val multipleTagsAlertTitle: String get() = multipleTagsAlertTitleDelegate.value
    val myAccountCardUpsellSubtitle: String get() = myAccountCardUpsellSubtitleDelegate.value
    val myAccountCardUpsellTitle: String get() = myAccountCardUpsellTitleDelegate.value
    val myAccountIntroBody: String get() = myAccountIntroBodyDelegate.value
    val myAccountIntroPriCTA: String get() = myAccountIntroPriCTADelegate.value
    val myAccountIntroSecCTA: String get() = myAccountIntroSecCTADelegate.value
    val myAccountIntroTitle: String get() = myAccountIntroTitleDelegate.value
    val myAccountManageSection: String get() = myAccountManageSectionDelegate.value
    val myAccountSettingsSection: String get() = myAccountSettingsSectionDelegate.value
    val myAccountTitle: String get() = myAccountTitleDelegate.value
    val myActivityTitle: String get() = myActivityTitleDelegate.value
    val myBankAccountsTitle: String get() = myBankAccountsTitleDelegate.value
    val myFees: String get() = myFeesDelegate.value
    val myPayoutThresholdTitle: String get() = myPayoutThresholdTitleDelegate.value
    val myReportsTitle: String get() = myReportsTitleDelegate.value
    val mySavingsTitle: String get() = mySavingsTitleDelegate.value
    val nameOnCardTitle: String get() = nameOnCardTitleDelegate.value
    val nameRequiredAlertBody: String get() = nameRequiredAlertBodyDelegate.value
    val nameRequiredAlertTitle: String get() = nameRequiredAlertTitleDelegate.value
    val nearDepletionTitle: String get() = nearDepletionTitleDelegate.value
    val netSalesTitle: String get() = netSalesTitleDelegate.value
    val newCollectionDefaultName: String get() = newCollectionDefaultNameDelegate.value
    val newCollectionFormNameTitle: String get() = newCollectionFormNameTitleDelegate.value
    val newCollectionTitle: String get() = newCollectionTitleDelegate.value
    /**
     * Even names that sound numeric, such as newTaxPercentage or numOfSalesTitle, return a String,
     * not a number. Any combining of this text with values happens outside this class.
     */
    val newTaxOptions: String get() = newTaxOptionsDelegate.value
    val newTaxPercentage: String get() = newTaxPercentageDelegate.value
    val newTaxType: String get() = newTaxTypeDelegate.value
    /**
     * The nfcDisabledAlert group names its main text Message rather than Body, and
     * offlineConnectAlert below does the same. Search for both words when looking for an alert's
     * main text.
     */
    val nfcDisabledAlertMessage: String get() = nfcDisabledAlertMessageDelegate.value
    val nfcDisabledAlertPriCTA: String get() = nfcDisabledAlertPriCTADelegate.value
    val nfcDisabledAlertSecCTA: String get() = nfcDisabledAlertSecCTADelegate.value
    val nfcDisabledAlertTitle: String get() = nfcDisabledAlertTitleDelegate.value
    val noRangeFilterApplied: String get() = noRangeFilterAppliedDelegate.value
    val noResultsForFilter: String get() = noResultsForFilterDelegate.value
    val noShopReportMessage: String get() = noShopReportMessageDelegate.value
    val noStatusFilterApplied: String get() = noStatusFilterAppliedDelegate.value
    val noTaxAddedTitle: String get() = noTaxAddedTitleDelegate.value
    val noTaxTitle: String get() = noTaxTitleDelegate.value
    val noTransactionsBody: String get() = noTransactionsBodyDelegate.value
    val noTransactionsCTA: String get() = noTransactionsCTADelegate.value
    val noTransactionsTitle: String get() = noTransactionsTitleDelegate.value
    val noTypeFilterApplied: String get() = noTypeFilterAppliedDelegate.value
    val noTypeFilterTitle: String get() = noTypeFilterTitleDelegate.value
    val nonInstantSupportedAccounts: String get() = nonInstantSupportedAccountsDelegate.value
    val nonTaxableSalesTitle: String get() = nonTaxableSalesTitleDelegate.value
    val notAvailableAlertBody: String get() = notAvailableAlertBodyDelegate.value
    val notAvailableAlertTitle: String get() = notAvailableAlertTitleDelegate.value
    /**
     * notFreeReaderBodyHighlight works like linksTnCBodyHighlight: it is a second plain string,
     * returned as is, and this class does nothing to connect it to notFreeReaderBody.
     */
    val notFreeReaderBody: String get() = notFreeReaderBodyDelegate.value
    val notFreeReaderBodyHighlight: String get() = notFreeReaderBodyHighlightDelegate.value
    val notFreeReaderPriCTA: String get() = notFreeReaderPriCTADelegate.value
    val notFreeReaderSecCTA: String get() = notFreeReaderSecCTADelegate.value
    val notFreeReaderTitle: String get() = notFreeReaderTitleDelegate.value
    val numOfSalesTitle: String get() = numOfSalesTitleDelegate.value
    val offlineConnectAlertMessage: String get() = offlineConnectAlertMessageDelegate.value
    val offlineConnectAlertTitle: String get() = offlineConnectAlertTitleDelegate.value
    val offlineTagTitle: String get() = offlineTagTitleDelegate.value
    /**
     * onBoardingRewardBody follows the same pattern as the getters above. No member of the class
     * combines, formats or substitutes into strings, so every public member is a plain String read
     * through its Lazy.
     */
    val onBoardingRewardBody: String get() = onBoardingRewardBodyDelegate.value

}
