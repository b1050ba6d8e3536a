/*
 * Exposes a long list of read-only String properties, each backed by a delegate that getString
 * builds from a Res.string resource key and an unbound reference to a StringProviderComponent
 * member. Every entry has the same shape: a private field holds the delegate, and a public val
 * declared right after it forwards each read to that object's getValue through `by`. Building an
 * instance calls getString once per delegate field, top to bottom, and the instance keeps every
 * delegate for its whole life. getSubFrequencyTitle is the only function, and it picks one of
 * three of these properties from a SubscriptionFrequency. The @Keep annotation on the class keeps
 * it from being removed or renamed when the app's code is shrunk.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.enums.SubscriptionFrequency

// Localised strings for the app's screens, each resolved lazily on first access.
@Keep
class LocalisationService {

    /**
     * getString receives the resource key and the member reference, but no StringProviderComponent
     * instance, because the reference is unbound. Calling it needs a receiver, so whichever
     * instance getString's delegate supplies decides what that member yields. How the key and the
     * member combine into one string is decided inside getString. Nothing in this class chooses
     * between them.
     */
    private val stopUsingAlertTitleDelegate =
        getString(
            Res.string.stop_using_alert_title,
            StringProviderComponent::value_StopUsingAlertTitle
        )
    /**
     * `by` evaluates stopUsingAlertTitleDelegate once, while the instance is being built, and
     * stores that object. Every later read of stopUsingAlertTitle calls its getValue. Whether a
     * read returns a cached or a freshly resolved string therefore depends on the delegate, not on
     * this line. Initializers run in declaration order, so keeping the private field above this
     * line guarantees that it is set when `by` reads it.
     */
    val stopUsingAlertTitle by stopUsingAlertTitleDelegate

    private val stopUsingAlertBodyDelegate =
        getString(
            Res.string.stop_using_alert_body,
            StringProviderComponent::value_StopUsingAlertBody
        )
    val stopUsingAlertBody by stopUsingAlertBodyDelegate

    /**
     * The primary and secondary CTA labels are separate pairs with their own keys and provider
     * members. Renaming one side of a pair does not rename the other, so the key, the reference
     * and the public name must each be changed on its own.
     */
    private val stopUsingCTAPrimaryDelegate =
        getString(
            Res.string.stop_using_cta_primary,
            StringProviderComponent::value_StopUsingCTAPrimary
        )
    val stopUsingCTAPrimary by stopUsingCTAPrimaryDelegate

    private val stopUsingCTASecondaryDelegate =
        getString(
            Res.string.stop_using_cta_secondary,
            StringProviderComponent::value_StopUsingCTASecondary
        )
    val stopUsingCTASecondary by stopUsingCTASecondaryDelegate

    /**
     * The property name, the resource key tax_24n_issue and the provider member value_24NDesc do
     * not share one stem. Searches for usages have to go by each of the three names separately.
     */
    private val tax24NovemberIssueDelegate =
        getString(Res.string.tax_24n_issue, StringProviderComponent::value_24NDesc)
    val tax24NovemberIssue by tax24NovemberIssueDelegate

    private val taxBreakDownDelegate =
        getString(Res.string.tax_breakdown, StringProviderComponent::value_TaxBreakDown)
    val taxBreakDown by taxBreakDownDelegate

    /**
     * The provider member ends in Desc while the property and the key do not. This matters only
     * when searching by name, because the binding is made by the reference itself.
     */
    private val taxChangeAppliedDelegate =
        getString(
            Res.string.tax_change_applied,
            StringProviderComponent::value_TaxChangeAppliedDesc
        )
    val taxChangeApplied by taxChangeAppliedDelegate

    /**
     * Here the key abbreviates to tax_os_issue while the property and the member spell out open
     * sale. A grep for one form will not find the others.
     */
    private val taxOpenSaleIssueDelegate =
        getString(
            Res.string.tax_os_issue,
            StringProviderComponent::value_OpenSaleIssueDesc
        )
    val taxOpenSaleIssue by taxOpenSaleIssueDelegate

    private val taxReportTitleDelegate =
        getString(Res.string.title_tax_report, StringProviderComponent::value_TaxReport)
    val taxReportTitle by taxReportTitleDelegate

    /**
     * taxableSalesTitle reads the key total_taxable_sales_title and the member value_SalesSubs.
     * Neither name is derived from the property name, so all three are kept in step by hand.
     */
    private val taxableSalesTitleDelegate =
        getString(Res.string.total_taxable_sales_title, StringProviderComponent::value_SalesSubs)
    val taxableSalesTitle by taxableSalesTitleDelegate

    /**
     * The exclusive, inclusive and multiple labels are three independent properties. Unlike the
     * subscription frequencies, no function in this class maps a value to one of them, so callers
     * choose which to read.
     */
    private val taxesExclusiveDelegate =
        getString(Res.string.tax_exclusive, StringProviderComponent::value_Exclusive)
    val taxesExclusive by taxesExclusiveDelegate

    private val taxesInclusiveDelegate =
        getString(Res.string.tax_inclusive, StringProviderComponent::value_Inclusive)
    val taxesInclusive by taxesInclusiveDelegate

    private val taxesMultipleDelegate =
        getString(Res.string.tax_multiple, StringProviderComponent::value_Multiple)
    val taxesMultiple by taxesMultipleDelegate

    private val taxOverviewTitleDelegate =
        getString(Res.string.title_tax_overview, StringProviderComponent::value_TaxOverview)
    val taxOverviewTitle by taxOverviewTitleDelegate

    /**
     * The stock titles pair differently worded keys and members, for example
     * stock_item_report_title with value_ItemReport. Changing a key here does not affect which
     * provider member is used, and the reverse is also true.
     */
    private val stockItemReportTitleDelegate =
        getString(
            Res.string.stock_item_report_title,
            StringProviderComponent::value_ItemReport
        )
    val stockItemReportTitle by stockItemReportTitleDelegate

    private val stockReportTitleDelegate =
        getString(Res.string.title_stock_report, StringProviderComponent::value_StockReport)
    val stockReportTitle by stockReportTitleDelegate

    /**
     * The key total_amount_top_title carries no stock prefix even though the property does. Look
     * it up by the key as written, not by the property name.
     */
    private val stockTotalAmountTitleDelegate =
        getString(
            Res.string.total_amount_top_title,
            StringProviderComponent::value_TotalAmountToReceive
        )
    val stockTotalAmountTitle by stockTotalAmountTitleDelegate

    private val stockItemTitleDelegate =
        getString(Res.string.stock_item_title, StringProviderComponent::value_Item)
    val stockItemTitle by stockItemTitleDelegate

    private val stockSalesInformationTitleDelegate =
        getString(
            Res.string.stock_sales_information_top_title,
            StringProviderComponent::value_SalesInformation
        )
    val stockSalesInformationTitle by stockSalesInformationTitleDelegate

    private val startingBalanceTitleDelegate =
        getString(
            Res.string.starting_balance_title,
            StringProviderComponent::value_StartingBalance
        )
    val startingBalanceTitle by startingBalanceTitleDelegate

    /**
     * subFailedPaymentTitle, with key subs_failed_payments, and subPaymentFailedTitle further
     * down, with key subs_payment_failed_title, are two separate delegates with different keys and
     * members. Editing one leaves the other unchanged.
     */
    private val subFailedPaymentTitleDelegate =
        getString(
            Res.string.subs_failed_payments,
            StringProviderComponent::value_FailedPayment
        )
    val subFailedPaymentTitle by subFailedPaymentTitleDelegate

    /**
     * From here on the keys use the subs_ prefix while property names mix sub and subs.
     * subsDetailTitle (subs_detail_title) and subDetailsTitle (subs_details_title) are distinct
     * entries despite the near-identical names.
     */
    private val subsListTitleDelegate =
        getString(
            Res.string.subs_list_title,
            StringProviderComponent::value_SubsListTitle
        )
    val subsListTitle by subsListTitleDelegate

    private val subsDetailTitleDelegate =
        getString(
            Res.string.subs_detail_title,
            StringProviderComponent::value_SubsDetailTitle
        )
    val subsDetailTitle by subsDetailTitleDelegate

    /**
     * Active and deactivated are two separate status labels. Nothing here ties them to a status
     * value, so the caller decides which one to show.
     */
    private val subsStatusActiveDelegate =
        getString(
            Res.string.subs_status_active,
            StringProviderComponent::value_SubsStatusActive
        )
    val subsStatusActive by subsStatusActiveDelegate

    private val subsStatusDeactivatedDelegate =
        getString(
            Res.string.subs_status_deactivated,
            StringProviderComponent::value_SubsStatusDeactivated
        )
    val subsStatusDeactivated by subsStatusDeactivatedDelegate

    private val subNoDataCollectionDelegate =
        getString(
            Res.string.subs_no_data_collection,
            StringProviderComponent::value_SubNoDataCollection
        )
    val subNoDataCollection by subNoDataCollectionDelegate

    private val subNoTaxSelectionDelegate =
        getString(
            Res.string.subs_no_tax_selection,
            StringProviderComponent::value_SubNoTaxSelection
        )
    val subNoTaxSelection by subNoTaxSelectionDelegate

    /**
     * The weekly, monthly and yearly labels are the three properties read by getSubFrequencyTitle
     * below. Removing or renaming any of them requires the matching branch there to change as
     * well.
     */
    private val subFrequencyWeeklyDelegate =
        getString(
            Res.string.subs_frequency_weekly,
            StringProviderComponent::value_SubFrequencyWeekly
        )
    val subFrequencyWeekly by subFrequencyWeeklyDelegate

    private val subFrequencyMonthlyDelegate =
        getString(
            Res.string.subs_frequency_monthly,
            StringProviderComponent::value_SubFrequencyMonthly
        )
    val subFrequencyMonthly by subFrequencyMonthlyDelegate

    private val subFrequencyYearlyDelegate =
        getString(
            Res.string.subs_frequency_yearly,
            StringProviderComponent::value_SubFrequencyYearly
        )
    val subFrequencyYearly by subFrequencyYearlyDelegate

    /**
     * Returns the label for one SubscriptionFrequency by reading the matching property, so each
     * call goes through that property's delegate rather than calling getString again. For example,
     * a Monthly argument reaches the third branch and returns subFrequencyMonthly, which is backed
     * by the subs_frequency_monthly key and the value_SubFrequencyMonthly member.
     */
    fun getSubFrequencyTitle(frequency: SubscriptionFrequency): String =
        when (frequency) {
            SubscriptionFrequency.Weekly -> subFrequencyWeekly
            SubscriptionFrequency.Yearly -> subFrequencyYearly
            // There is no else branch. Because this when is an expression that returns a String,
            // the compiler accepts it only while these branches cover every SubscriptionFrequency
            // value. Adding a value to SubscriptionFrequency without adding a branch here stops
            // the build instead of silently returning some default label.
            SubscriptionFrequency.Monthly -> subFrequencyMonthly
        }

    /**
     * The share, re-engage and details messages are returned through their delegates. This class
     * passes no formatting arguments to them.
     */
    private val subPlanShareMessageDelegate =
        getString(
            Res.string.subs_plan_share_message,
            StringProviderComponent::value_SubPlanShareMessage
        )
    val subPlanShareMessage by subPlanShareMessageDelegate

    private val subPlanReEngageMessageDelegate =
        getString(
            Res.string.subs_plan_re_engage_message,
            StringProviderComponent::value_SubPlanReEngageMessage
        )
    val subPlanReEngageMessage by subPlanReEngageMessageDelegate

    private val subPlanDetailsMessageDelegate =
        getString(
            Res.string.subs_plan_details_message,
            StringProviderComponent::value_SubPlanDetailsMessage
        )
    val subPlanDetailsMessage by subPlanDetailsMessageDelegate

    /**
     * subDetailsTitle is distinct from subsDetailTitle above. They use different keys
     * (subs_details_title versus subs_detail_title) and different provider members.
     */
    private val subDetailsTitleDelegate =
        getString(
            Res.string.subs_details_title,
            StringProviderComponent::value_SubDetailsTitle
        )
    val subDetailsTitle by subDetailsTitleDelegate

    /**
     * subNumPaymentsTitle and subTotalPaymentsTitle further down are separate entries with their
     * own keys and members. One cannot stand in for the other.
     */
    private val subNumPaymentsTitleDelegate =
        getString(
            Res.string.subs_num_payments_title,
            StringProviderComponent::value_SubNumPaymentsTitle
        )
    val subNumPaymentsTitle by subNumPaymentsTitleDelegate

    private val subInformationTitleDelegate =
        getString(
            Res.string.subs_information_title,
            StringProviderComponent::value_SubInformationTitle
        )
    val subInformationTitle by subInformationTitleDelegate

    private val subReferenceTitleDelegate =
        getString(
            Res.string.subs_reference_title,
            StringProviderComponent::value_SubReferenceTitle
        )
    val subReferenceTitle by subReferenceTitleDelegate

    private val subDescriptionTitleDelegate =
        getString(
            Res.string.subs_description_title,
            StringProviderComponent::value_SubDescriptionTitle
        )
    val subDescriptionTitle by subDescriptionTitleDelegate

    private val subStartedOnTitleDelegate =
        getString(
            Res.string.subs_started_on_title,
            StringProviderComponent::value_SubStartedOnTitle
        )
    val subStartedOnTitle by subStartedOnTitleDelegate

    private val subPeriodTitleDelegate =
        getString(
            Res.string.subs_period_title,
            StringProviderComponent::value_SubPeriodTitle
        )
    val subPeriodTitle by subPeriodTitleDelegate

    private val subAmountTitleDelegate =
        getString(
            Res.string.subs_amount_title,
            StringProviderComponent::value_SubAmountTitle
        )
    val subAmountTitle by subAmountTitleDelegate

    private val subDataCollectionTitleDelegate =
        getString(
            Res.string.subs_data_collection_title,
            StringProviderComponent::value_SubDataCollectionTitle
        )
    val subDataCollectionTitle by subDataCollectionTitleDelegate

    private val subSummaryTitleDelegate =
        getString(
            Res.string.subs_summary_title,
            StringProviderComponent::value_SubSummaryTitle
        )
    val subSummaryTitle by subSummaryTitleDelegate

    private val subTotalRevenueTitleDelegate =
        getString(
            Res.string.subs_total_revenue_title,
            StringProviderComponent::value_SubTotalRevenueTitle
        )
    val subTotalRevenueTitle by subTotalRevenueTitleDelegate

    private val subEditTitleDelegate =
        getString(
            Res.string.subs_edit_title,
            StringProviderComponent::value_SubEditTitle
        )
    val subEditTitle by subEditTitleDelegate

    private val subShareTitleDelegate =
        getString(
            Res.string.subs_share_title,
            StringProviderComponent::value_SubShareTitle
        )
    val subShareTitle by subShareTitleDelegate

    private val subDeactivateTitleDelegate =
        getString(
            Res.string.subs_deactivate_title,
            StringProviderComponent::value_SubDeactivateTitle
        )
    val subDeactivateTitle by subDeactivateTitleDelegate

    /**
     * The active-since and cancelled-in titles are plain labels. Any date shown next to them is
     * not added by this class.
     */
    private val subActiveSinceTitleDelegate =
        getString(
            Res.string.subs_active_since_title,
            StringProviderComponent::value_SubActiveSinceTitle
        )
    val subActiveSinceTitle by subActiveSinceTitleDelegate

    private val subCancelledInTitleDelegate =
        getString(
            Res.string.subs_cancelled_in_title,
            StringProviderComponent::value_SubCancelledInTitle
        )
    val subCancelledInTitle by subCancelledInTitleDelegate

    private val subTotalPaymentsTitleDelegate =
        getString(
            Res.string.subs_total_payments_title,
            StringProviderComponent::value_SubTotalPaymentsTitle
        )
    val subTotalPaymentsTitle by subTotalPaymentsTitleDelegate

    /**
     * Re-engage, retry-last-payment, resend and retry-payment are independent action labels.
     * subRetryLastPayment and subRetryPayment in particular use different keys
     * (subs_retry_last_payment versus subs_retry_payment).
     */
    private val subReEngageCustomerDelegate =
        getString(
            Res.string.subs_re_engage_customer,
            StringProviderComponent::value_SubReEngageCustomer
        )
    val subReEngageCustomer by subReEngageCustomerDelegate

    private val subRetryLastPaymentDelegate =
        getString(
            Res.string.subs_retry_last_payment,
            StringProviderComponent::value_SubRetryLastPayment
        )
    val subRetryLastPayment by subRetryLastPaymentDelegate

    private val subPaymentFailedTitleDelegate =
        getString(
            Res.string.subs_payment_failed_title,
            StringProviderComponent::value_SubPaymentFailedTitle
        )
    val subPaymentFailedTitle by subPaymentFailedTitleDelegate

    private val subPaymentSuccessTitleDelegate =
        getString(
            Res.string.subs_payment_success_title,
            StringProviderComponent::value_SubPaymentSuccessTitle
        )
    val subPaymentSuccessTitle by subPaymentSuccessTitleDelegate

    private val subResendToCustomerDelegate =
        getString(
            Res.string.subs_resend_to_customer,
            StringProviderComponent::value_SubResendToCustomer
        )
    val subResendToCustomer by subResendToCustomerDelegate

    private val subRetryPaymentDelegate =
        getString(
            Res.string.subs_retry_payment,
            StringProviderComponent::value_SubRetryPayment
        )
    val subRetryPayment by subRetryPaymentDelegate

    /**
     * The empty-state title, body and CTA form three separate pairs. A screen showing all three
     * reads three delegates.
     */
    private val subsEmptyTitleDelegate =
        getString(
            Res.string.subs_empty_title,
            StringProviderComponent::value_SubsEmptyTitle
        )
    val subsEmptyTitle by subsEmptyTitleDelegate

    private val subsEmptyBodyDelegate =
        getString(
            Res.string.subs_empty_body,
            StringProviderComponent::value_SubsEmptyBody
        )
    val subsEmptyBody by subsEmptyBodyDelegate

    private val subsEmptyCTADelegate =
        getString(
            Res.string.subs_empty_cta,
            StringProviderComponent::value_SubsEmptyCTA
        )
    val subsEmptyCTA by subsEmptyCTADelegate

    private val subsStatusTitleDelegate =
        getString(
            Res.string.subs_status_title,
            StringProviderComponent::value_SubsStatusTitle
        )
    val subsStatusTitle by subsStatusTitleDelegate


    /**
     * The suggest-report title and header sit in adjacent pairs with distinct keys and provider
     * members.
     */
    private val suggestReportTitleDelegate =
        getString(
            Res.string.suggest_report_title,
            StringProviderComponent::value_SuggestReport
        )
    val suggestReportTitle by suggestReportTitleDelegate


    private val suggestReportHeaderDelegate = getString(
        Res.string.suggest_report_header,
        StringProviderComponent::value_SuggestReportHeader
    )
    val suggestReportHeader by suggestReportHeaderDelegate


    /**
     * The key for this property is summary_tile_title. Find it in resources under that exact
     * spelling, not under the property name.
     */
    private val summaryOverviewTitleDelegate =
        getString(Res.string.summary_tile_title, StringProviderComponent::value_SummaryOverview)
    val summaryOverviewTitle by summaryOverviewTitleDelegate

    private val teamReportTitleDelegate =
        getString(Res.string.team_report_title, StringProviderComponent::value_TeamReport)
    val teamReportTitle by teamReportTitleDelegate


    /**
     * teamsTeamMember and teamsStandardAccount use teams_ keys. They are separate from
     * standardAccountTitle near the end of the class, which reads standard_account_title through a
     * different member.
     */
    private val teamsTeamMemberDelegate =
        getString(Res.string.teams_team_member, StringProviderComponent::value_TeamMember)
    val teamsTeamMember by teamsTeamMemberDelegate


    private val teamsStandardAccountDelegate =
        getString(Res.string.teams_standard_account, StringProviderComponent::value_StandardAccount)
    val teamsStandardAccount by teamsStandardAccountDelegate


    /**
     * The invite-member title, new-member title, PIN-type account label and send-invite CTA each
     * have their own key. Their provider members drop the Teams prefix (value_InviteMember,
     * value_NewMember and so on).
     */
    private val teamsInviteMemberTitleDelegate =
        getString(Res.string.teams_invite_member, StringProviderComponent::value_InviteMember)
    val teamsInviteMemberTitle by teamsInviteMemberTitleDelegate


    private val teamsNewMemberTitleDelegate =
        getString(Res.string.teams_new_member_title, StringProviderComponent::value_NewMember)
    val teamsNewMemberTitle by teamsNewMemberTitleDelegate


    private val teamsPinTypeAccountDelegate = getString(
        Res.string.teams_pin_type_account,
        StringProviderComponent::value_PinTypeAccount
    )
    val teamsPinTypeAccount by teamsPinTypeAccountDelegate


    private val teamsSendInviteDelegate =
        getString(Res.string.teams_send_invite, StringProviderComponent::value_SendInvite)
    val teamsSendInvite by teamsSendInviteDelegate

    /**
     * teams_section_permission and teams_section_access are two different labels read through
     * value_SectionPermission and value_SectionAccess respectively.
     */
    private val teamsSectionPermissionDelegate =
        getString(
            Res.string.teams_section_permission,
            StringProviderComponent::value_SectionPermission
        )
    val teamsSectionPermission by teamsSectionPermissionDelegate

    private val teamsSectionAccessDelegate =
        getString(Res.string.teams_section_access, StringProviderComponent::value_SectionAccess)
    val teamsSectionAccess by teamsSectionAccessDelegate


    private val teamMemberSectionTitleDelegate = getString(
        Res.string.team_member_section_title,
        StringProviderComponent::value_TeamMemberSectionTitle
    )
    val teamMemberSectionTitle by teamMemberSectionTitleDelegate

    private val teamsAcceptInviteTermsHighlightDelegate =
        getString(
            Res.string.teams_accept_invite_terms_cta,
            StringProviderComponent::value_TeamMemberSectionTitle
        )
    val teamsAcceptInviteTermsHighlight by teamsAcceptInviteTermsHighlightDelegate


    private val teamsAcceptInviteTermsDelegate =
        getString(
            Res.string.teams_accept_invite_terms,
            StringProviderComponent::value_TeamMemberSectionBody
        )
    val teamsAcceptInviteTerms by teamsAcceptInviteTermsDelegate


    /**
     * The accept-invite features and body strings are separate pairs. A screen that shows both
     * reads each one through its own delegate.
     */
    private val teamsAcceptInviteFeaturesDelegate =
        getString(
            Res.string.teams_accept_invite_features,
            StringProviderComponent::value_AcceptInviteFeatures
        )
    val teamsAcceptInviteFeatures by teamsAcceptInviteFeaturesDelegate


    private val teamsAcceptInviteBodyDelegate =
        getString(
            Res.string.teams_accept_invite_body,
            StringProviderComponent::value_AcceptInviteBody
        )
    val teamsAcceptInviteBody by teamsAcceptInviteBodyDelegate

    /**
     * The teamsV2 entries keep V2 in the property, the key and the provider member alike. They
     * stand apart from the teams entries above, and neither group reads the other's keys.
     */
    private val teamsV2CreatePinTitleDelegate =
        getString(
            Res.string.teams_v2_create_pin_title,
            StringProviderComponent::value_TeamsV2CreatePinTitle
        )
    val teamsV2CreatePinTitle by teamsV2CreatePinTitleDelegate

    /**
     * The delete, passcode and share-PIN CTAs for the edit screen are three independent labels
     * with matching key and member suffixes.
     */
    private val teamsV2EditCtaDeleteDelegate =
        getString(
            Res.string.teams_v2_edit_cta_delete,
            StringProviderComponent::value_TeamsV2EditCtaDelete
        )
    val teamsV2EditCtaDelete by teamsV2EditCtaDeleteDelegate

    private val teamsV2EditCtaPasscodeDelegate =
        getString(
            Res.string.teams_v2_edit_cta_passcode,
            StringProviderComponent::value_TeamsV2EditCtaPasscode
        )
    val teamsV2EditCtaPasscode by teamsV2EditCtaPasscodeDelegate

    private val teamsV2EditCtaSharePinDelegate =
        getString(
            Res.string.teams_v2_edit_cta_share_pin,
            StringProviderComponent::value_TeamsV2EditCtaSharePin
        )
    val teamsV2EditCtaSharePin by teamsV2EditCtaSharePinDelegate

    private val teamsV2EditInfoBodyDelegate =
        getString(
            Res.string.teams_v2_edit_info_body,
            StringProviderComponent::value_TeamsV2EditInfoBody
        )
    val teamsV2EditInfoBody by teamsV2EditInfoBodyDelegate

    private val teamsV2EditInfoTitleDelegate =
        getString(
            Res.string.teams_v2_edit_info_title,
            StringProviderComponent::value_TeamsV2EditInfoTitle
        )
    val teamsV2EditInfoTitle by teamsV2EditInfoTitleDelegate

    /**
     * The frozen-member title and body are separate pairs. This class holds no member state, so
     * which member is shown as frozen is decided by the caller.
     */
    private val teamsV2EditMemberFrozenBodyDelegate =
        getString(
            Res.string.teams_v2_edit_member_frozen_body,
            StringProviderComponent::value_TeamsV2EditMemberFrozenBody
        )
    val teamsV2EditMemberFrozenBody by teamsV2EditMemberFrozenBodyDelegate

    private val teamsV2EditMemberFrozenTitleDelegate =
        getString(
            Res.string.teams_v2_edit_member_frozen_title,
            StringProviderComponent::value_TeamsV2EditMemberFrozenTitle
        )
    val teamsV2EditMemberFrozenTitle by teamsV2EditMemberFrozenTitleDelegate

    /**
     * Edit options come as separate title and body entries, one pair of properties per option.
     * Each property owns its own delegate, so adding an option means adding a full key-and-member
     * pair for each string it needs.
     */
    private val teamsV2EditOptionsAccessToReportsBodyDelegate =
        getString(
            Res.string.teams_v2_edit_options_access_to_reports_body,
            StringProviderComponent::value_TeamsV2EditOptionsAccessToReportsBody
        )
    val teamsV2EditOptionsAccessToReportsBody by teamsV2EditOptionsAccessToReportsBodyDelegate

    private val teamsV2EditOptionsAccessToReportsTitleDelegate =
        getString(
            Res.string.teams_v2_edit_options_access_to_reports_title,
            StringProviderComponent::value_TeamsV2EditOptionsAccessToReportsTitle
        )
    val teamsV2EditOptionsAccessToReportsTitle by teamsV2EditOptionsAccessToReportsTitleDelegate

    private val teamsV2EditOptionsAdminBodyDelegate =
        getString(
            Res.string.teams_v2_edit_options_admin_body,
            StringProviderComponent::value_TeamsV2EditOptionsAdminBody
        )
    val teamsV2EditOptionsAdminBody by teamsV2EditOptionsAdminBodyDelegate

    private val teamsV2EditOptionsAdminTitleDelegate =
        getString(
            Res.string.teams_v2_edit_options_admin_title,
            StringProviderComponent::value_TeamsV2EditOptionsAdminTitle
        )
    val teamsV2EditOptionsAdminTitle by teamsV2EditOptionsAdminTitleDelegate

    private val teamsV2EditOptionsAllPaymentLinksBodyDelegate =
        getString(
            Res.string.teams_v2_edit_options_all_payment_links_body,
            StringProviderComponent::value_TeamsV2EditOptionsAllPaymentLinksBody
        )
    val teamsV2EditOptionsAllPaymentLinksBody by teamsV2EditOptionsAllPaymentLinksBodyDelegate

    /**
     * The tag entries are split: these four sit here and three more follow the tap-to-pay block.
     * Look in both places when changing tag strings.
     */
    private val tagsNameTitleDelegate = getString(
        Res.string.tags_name_title,
        StringProviderComponent::value_TagName
    )
    val tagsNameTitle by tagsNameTitleDelegate

    private val tagsListTitleDelegate = getString(
        Res.string.tags_title_list,
        StringProviderComponent::value_TagsLabel
    )
    val tagsListTitle by tagsListTitleDelegate

    private val tagsDeletedTitleDelegate =
        getString(
            Res.string.tags_deleted_title,
            StringProviderComponent::value_TagDeletedTitle
        )
    val tagsDeletedTitle by tagsDeletedTitleDelegate


    private val tagsEditTitleDelegate =
        getString(
            Res.string.tags_edit_title,
            StringProviderComponent::value_EditTagTitle
        )
    val tagsEditTitle by tagsEditTitleDelegate


    /**
     * Tap-to-pay strings run from here to the tag entries below. Each title, subtitle, body and
     * CTA owns its own delegate.
     */
    private val tapToPayTitleDelegate =
        getString(Res.string.tap_to_pay_title, StringProviderComponent::value_TapToPayTitle)
    val tapToPayTitle by tapToPayTitleDelegate


    private val tapToPaySubtitleDelegate =
        getString(
            Res.string.tap_to_pay_subtitle,
            StringProviderComponent::value_TapToPaySub
        )
    val tapToPaySubtitle by tapToPaySubtitleDelegate


    private val tapToPayTermsScreenTitleDelegate = getString(
        Res.string.tap_to_pay_terms_screen_title,
        StringProviderComponent::value_TapToPayTermsTitle
    )
    val tapToPayTermsScreenTitle by tapToPayTermsScreenTitleDelegate

    private val tapToPayTermsScreenBodyDelegate = getString(
        Res.string.tap_to_pay_terms_screen_body,
        StringProviderComponent::value_TapToPayTermsBody
    )
    val tapToPayTermsScreenBody by tapToPayTermsScreenBodyDelegate

    /**
     * There are two terms bodies, one keyed for existing users. Nothing in this class picks
     * between them, so the caller decides which one to show.
     */
    private val tapToPayTermsScreenBodyExistingUserDelegate =
        getString(
            Res.string.tap_to_pay_terms_screen_body_existing_user,
            StringProviderComponent::value_ExistingTapToPayTermsBody
        )
    val tapToPayTermsScreenBodyExistingUser by tapToPayTermsScreenBodyExistingUserDelegate

    /**
     * The price highlight, terms text, terms highlight and period highlight are each returned as
     * separate strings. This class does not join them with any body text.
     */
    private val tapToPayTermsBodyHighlightPriceDelegate =
        getString(
            Res.string.tap_to_pay_terms_body_highlight_price,
            StringProviderComponent::value_TapToPayTermsHighlightCost
        )
    val tapToPayTermsBodyHighlightPrice by tapToPayTermsBodyHighlightPriceDelegate

    private val tapToPayTermsTermsTextDelegate =
        getString(
            Res.string.tap_to_pay_terms_terms_text,
            StringProviderComponent::value_TapToPayTermsConsentEnd
        )
    val tapToPayTermsTermsText by tapToPayTermsTermsTextDelegate

    /**
     * The key uses camel case (termsTxtHighlight) while most neighbouring keys use underscores.
     * Resource lookups must use this exact spelling.
     */
    private val tapToPayTermsTermsTextHighlightDelegate =
        getString(
            Res.string.tap_to_pay_terms_termsTxtHighlight,
            StringProviderComponent::value_TapToPayTermsConsentStripe
        )
    val tapToPayTermsTermsTextHighlight by tapToPayTermsTermsTextHighlightDelegate

    /**
     * The get-started and learn-more CTAs are separate pairs. Their provider members
     * (value_TapToPayTermsAgreeCTA, value_TapToPayLearnMore) are not named after the keys.
     */
    private val tapToPayTermsTermsCtaGetStartedDelegate =
        getString(
            Res.string.tap_to_pay_terms_terms_cta_get_started,
            StringProviderComponent::value_TapToPayTermsAgreeCTA
        )
    val tapToPayTermsTermsCtaGetStarted by tapToPayTermsTermsCtaGetStartedDelegate

    private val tapToPayTermsBodyHighlightPeriodDelegate =
        getString(
            Res.string.tap_to_pay_terms_bodyHighlightPeriod,
            StringProviderComponent::value_TapToPayTermsPeriod
        )
    val tapToPayTermsBodyHighlightPeriod by tapToPayTermsBodyHighlightPeriodDelegate

    private val tapToPayTermsTermsCtaLearnMoreDelegate =
        getString(
            Res.string.tap_to_pay_terms_terms_cta_learn_more,
            StringProviderComponent::value_TapToPayLearnMore
        )
    val tapToPayTermsTermsCtaLearnMore by tapToPayTermsTermsCtaLearnMoreDelegate

    /**
     * The tipping selection title and body are separate pairs, both read through TapToPayTipping
     * members.
     */
    private val tapToPayTippingSelectionTitleDelegate =
        getString(
            Res.string.tap_to_pay_tipping_selection_title,
            StringProviderComponent::value_TapToPayTippingTitle
        )
    val tapToPayTippingSelectionTitle by tapToPayTippingSelectionTitleDelegate

    private val tapToPayTippingSelectionBodyDelegate =
        getString(
            Res.string.tap_to_pay_tipping_selection_body,
            StringProviderComponent::value_TapToPayTippingBody
        )
    val tapToPayTippingSelectionBody by tapToPayTippingSelectionBodyDelegate


    /**
     * The disconnect title and body are separate pairs and are read independently.
     */
    private val tapToPayDisconnectTitleDelegate =
        getString(
            Res.string.tap_to_pay_disconnect_title,
            StringProviderComponent::value_TapToPayDisconnectTitle
        )
    val tapToPayDisconnectTitle by tapToPayDisconnectTitleDelegate

    private val tapToPayDisconnectBodyDelegate =
        getString(
            Res.string.tap_to_pay_disconnect_body,
            StringProviderComponent::value_TapToPayDisconnectBody
        )
    val tapToPayDisconnectBody by tapToPayDisconnectBodyDelegate


    /**
     * The connected-error title, message and primary CTA are three pairs. The CTA's provider
     * member drops the Pri part of the key.
     */
    private val tapToPayConnectedErrorTitleDelegate = getString(
        Res.string.tap_to_pay_connected_error_title,
        StringProviderComponent::value_TapToPayConnectedErrorTitle
    )
    val tapToPayConnectedErrorTitle by tapToPayConnectedErrorTitleDelegate

    private val tapToPayConnectedErrorMessageDelegate = getString(
        Res.string.tap_to_pay_connected_error_message,
        StringProviderComponent::value_TapToPayConnectedErrorMessage
    )
    val tapToPayConnectedErrorMessage by tapToPayConnectedErrorMessageDelegate


    private val tapToPayConnectedErrorPriCTADelegate =
        getString(
            Res.string.tap_to_pay_connected_error_pri_cta,
            StringProviderComponent::value_TapToPayConnectedErrorCTA
        )
    val tapToPayConnectedErrorPriCTA by tapToPayConnectedErrorPriCTADelegate


    private val tapToPayAnnTitleDelegate =
        getString(
            Res.string.tap_to_pay_ann_title,
            StringProviderComponent::value_TapToPayAnnTitle
        )
    val tapToPayAnnTitle by tapToPayAnnTitleDelegate

    /**
     * The ann body is backed by value_TapToPayOfferBody, whose name does not follow the key.
     * Search for it by that member name.
     */
    private val tapToPayAnnBodyDelegate =
        getString(
            Res.string.tap_to_pay_ann_body,
            StringProviderComponent::value_TapToPayOfferBody
        )
    val tapToPayAnnBody by tapToPayAnnBodyDelegate


    private val tagsCreateCTADelegate =
        getString(
            Res.string.tags_create_cta,
            StringProviderComponent::value_TagsCreateCTA
        )
    val tagsCreateCTA by tagsCreateCTADelegate

    private val tagsCreateTitleDelegate =
        getString(
            Res.string.tags_create_title,
            StringProviderComponent::value_TagsCreateTitle
        )
    val tagsCreateTitle by tagsCreateTitleDelegate


    /**
     * tagsDeletedBody reads the value_CreateTagsEmptyState member. Its provider name does not
     * follow the tags_deleted_body key.
     */
    private val tagsDeletedBodyDelegate =
        getString(
            Res.string.tags_deleted_body,
            StringProviderComponent::value_CreateTagsEmptyState
        )
    val tagsDeletedBody by tagsDeletedBodyDelegate


    /**
     * These references point at StringProviderComponent members without the value_ prefix, for
     * example stripeStatusMoreDocsCTA. Member references resolve by exact name and case, so the
     * CTA spelling must match the member and not the property's Cta.
     */
    private val stripeStatusMoreDocsCtaDelegate =
        getString(
            Res.string.stripe_status_more_docs_cta,
            StringProviderComponent::stripeStatusMoreDocsCTA
        )
    val stripeStatusMoreDocsCta by stripeStatusMoreDocsCtaDelegate

    private val stripeStatusMoreDocsTitleDelegate =
        getString(
            Res.string.stripe_status_more_docs_title,
            StringProviderComponent::stripeStatusMoreDocsTitle
        )
    val stripeStatusMoreDocsTitle by stripeStatusMoreDocsTitleDelegate

    /**
     * The key stripe_status_more_docs_sub_title backs the property named HelperTitle, and sub_body
     * backs HelperBody. Key and property names differ by design of this mapping.
     */
    private val stripeStatusMoreDocsHelperTitleDelegate =
        getString(
            Res.string.stripe_status_more_docs_sub_title,
            StringProviderComponent::stripeStatusMoreDocsSubtitle
        )
    val stripeStatusMoreDocsHelperTitle by stripeStatusMoreDocsHelperTitleDelegate

    private val stripeStatusMoreDocsHelperBodyDelegate =
        getString(
            Res.string.stripe_status_more_docs_sub_body,
            StringProviderComponent::stripeStatusMoreDocsSubBody
        )
    val stripeStatusMoreDocsHelperBody by stripeStatusMoreDocsHelperBodyDelegate

    /**
     * The standard-account entries also use provider members without the value_ prefix. Each one
     * shares its stem with the property name.
     */
    private val standardAccountTitleDelegate =
        getString(
            Res.string.standard_account_title,
            StringProviderComponent::standardAccountTitle
        )
    val standardAccountTitle by standardAccountTitleDelegate

    private val standardAccountSuccessTitleDelegate =
        getString(
            Res.string.standard_account_success_title,
            StringProviderComponent::standardAccountSuccessTitle
        )
    val standardAccountSuccessTitle by standardAccountSuccessTitleDelegate

    /**
     * There are four success messages: instant, monthly, weekly and daily. Unlike the subscription
     * frequencies, no function here maps a value to one of them, and SubscriptionFrequency is not
     * used for them, so the caller selects the message.
     */
    private val standardAccountSuccessInstantMessageDelegate =
        getString(
            Res.string.standard_account_success_instant,
            StringProviderComponent::standardAccountSuccessInstantMessage
        )
    val standardAccountSuccessInstantMessage by standardAccountSuccessInstantMessageDelegate


    private val standardAccountSuccessMonthlyMessageDelegate =
        getString(
            Res.string.standard_account_success_monthly,
            StringProviderComponent::standardAccountSuccessMonthlyMessage
        )
    val standardAccountSuccessMonthlyMessage by standardAccountSuccessMonthlyMessageDelegate

    private val standardAccountSuccessWeeklyMessageDelegate =
        getString(
            Res.string.standard_account_success_weekly,
            StringProviderComponent::standardAccountSuccessWeeklyMessage
        )
    val standardAccountSuccessWeeklyMessage by standardAccountSuccessWeeklyMessageDelegate

    private val standardAccountSuccessDailyMessageDelegate =
        getString(
            Res.string.standard_account_success_daily,
            StringProviderComponent::standardAccountSuccessDailyMessage
        )
    /**
     * A new string is added the same way as every entry above: declare a private delegate from
     * getString with a key and a StringProviderComponent member, then declare a public val below
     * it that uses `by` with that field.
     */
    val standardAccountSuccessDailyMessage by standardAccountSuccessDailyMessageDelegate
}
