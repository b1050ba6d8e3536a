/*
 * Binds private, read-only, nullable String properties to fixed snake_case text keys, one key per
 * property, each through Kotlin `by` delegation to whatever prop(key) returns. The class has no
 * constructor parameters, methods or public members, so its only state is these delegated
 * properties, grouped by the plain comments into screen areas. Reading a property calls the
 * delegate's getValue, so what a read returns, when the text is fetched and whether it is cached
 * are decided by prop, not here. Every property is typed String?, so a read may yield null and
 * code that uses one must allow for that.
 */
package com.domain.data.local

import androidx.annotation.Keep

/**
 * The androidx Keep annotation, through the keep rules that ship with androidx.annotation, tells
 * R8 or ProGuard shrinking to keep this class and its members rather than remove or rename them;
 * with only private delegated fields, taking it away would leave them open to being stripped or
 * renamed.
 */
@Keep
class LocalisationService {
    // Global localisation
    private val ctaDone: String? by prop("cta_done")
    /**
     * Three separate keys sit close together: cta_do_later here, cta_later for ctaLater and
     * cta_set_up_later for ctaSetUpLater. Choose by the key you need, not by how alike the
     * property names look.
     */
    private val ctaDoItLater: String? by prop("cta_do_later")
    private val ctaYes: String? by prop("cta_yes")
    private val ctaNo: String? by prop("cta_no")
    private val ctaContinue: String? by prop("cta_continue")
    private val ctaConfirm: String? by prop("cta_confirm")
    private val ctaPrintReceipt: String? by prop("cta_print_receipt")
    private val ctaResend: String? by prop("cta_resend")
    private val ctaEdit: String? by prop("cta_edit")
    private val ctaNext: String? by prop("cta_next")
    private val ctaAll: String? by prop("cta_all")
    private val ctaLater: String? by prop("cta_later")
    private val ctaSkip: String? by prop("cta_skip")
    private val ctaSetUpLater: String? by prop("cta_set_up_later")
    private val ctaBack: String? by prop("cta_back")
    /**
     * The key's case does not follow the property name: hintIBAN reads hint_iban. Keys in this
     * file are copied as literals, never built from names.
     */
    private val hintAccountName: String? by prop("hint_account_name")
    private val hintAccountNumber: String? by prop("hint_account_number")
    private val hintAccountType: String? by prop("hint_account_type")
    private val hintSortCode: String? by prop("hint_sort_code")
    private val hintIBAN: String? by prop("hint_iban")
    private val hintHolderName: String? by prop("hint_holder_name")
    /**
     * accountCompany and accountIndividual are separate keys from debitCardFormBusinessAccount and
     * debitCardFormPersonalAccount, so similar labels in the account form and the debit card form
     * can hold different text.
     */
    private val accountCompany: String? by prop("account_company")
    private val accountIndividual: String? by prop("account_individual")
    private val debitCardFormNickname: String? by prop("debit_card_form_nickname")
    private val debitCardFormName: String? by prop("debit_card_form_name")
    private val debitCardFormNumber: String? by prop("debit_card_form_number")
    /**
     * The one key in this group ending in _error; it sits next to the debit card number label but
     * is looked up on its own.
     */
    private val debitCardFormNumberError: String? by prop("debit_card_form_number_error")
    private val debitCardFormExpiry: String? by prop("debit_card_form_expiry")
    private val debitCardFormCvc: String? by prop("debit_card_form_cvc")
    private val debitCardFormAccountType: String? by prop("debit_card_form_account_type")
    private val debitCardFormPersonalAccount: String? by prop("debit_card_form_personal_account")
    private val debitCardFormBusinessAccount: String? by prop("debit_card_form_business_account")

    // Edit Profile
    private val editProfileTitle: String? by prop("edit_profile_title")
    /**
     * Keys in this group end in _edit, _delete or _deleted rather than a single section suffix,
     * and property names differ from them, e.g. confirmEmailTitle reads confirm_email_title_edit.
     */
    private val confirmEmailTitle: String? by prop("confirm_email_title_edit")
    private val confirmEmailBody: String? by prop("confirm_email_body_edit")
    /**
     * The same stem appears later with another suffix: banner_success_title_edit here and
     * banner_success_title_receipts for receiptNameUpdatedTitle, so the suffix alone keeps the two
     * texts apart.
     */
    private val profileUpdateSuccessTitle: String? by prop("banner_success_title_edit")
    private val profileUpdateSuccessBody: String? by prop("banner_success_body_edit")
    /**
     * profileDeleteAlert and profileDeletedAlert differ by one letter in their names; their keys
     * differ more plainly, warning_alert_..._delete versus info_alert_..._deleted.
     */
    private val profileDeleteAlertTitle: String? by prop("warning_alert_title_delete")
    private val profileDeleteAlertMessage: String? by prop("warning_alert_message_delete")
    /**
     * Primary and secondary button texts are stored as pri_cta and sec_cta keys, the same pattern
     * used for the tipping alert and the forgot PIN alert.
     */
    private val profileDeleteAlertPriCTA: String? by prop("warning_alert_pri_cta_delete")
    private val profileDeleteAlertSecCTA: String? by prop("warning_alert_sec_cta_delete")
    private val profileDeletedAlertTitle: String? by prop("info_alert_title_deleted")
    private val profileDeletedAlertMessage: String? by prop("info_alert_message_deleted")

    // Checkout
    private val missingReaderTitle: String? by prop("missing_reader_title_co")
    /**
     * Checkout keys carry the _co suffix, which keeps them distinct from reader-related keys
     * elsewhere.
     */
    private val missingReaderBody: String? by prop("missing_reader_body_co")
    private val missingReaderCTA: String? by prop("missing_reader_cta_co")

    // Dashboard
    private val awayTransactionsTitle: String? by prop("banner_away_transactions_title")
    /**
     * The refund banner has a title and a body key, whereas awayTransactionsTitle above has a
     * title key only.
     */
    private val refundCompletedTitle: String? by prop("banner_refund_success_title")
    private val refundCompletedBody: String? by prop("banner_refund_success_body")

    /**
     * Summary row labels all start with line_. Tip-related keys are three separate entries:
     * lineTipped reads line_tip, lineTips reads line_tips and lineTipsReceived reads
     * line_tips_received.
     */
    private val lineSummaryTitle: String? by prop("line_summary_title")
    private val lineSubtotal: String? by prop("line_subtotal")
    private val lineDonation: String? by prop("line_donation")
    private val lineTipped: String? by prop("line_tip")
    private val lineFee: String? by prop("line_fee")
    private val lineNet: String? by prop("line_net")
    private val lineTransactionAmount: String? by prop("line_transaction_amount")
    private val lineCapitalPayback: String? by prop("line_capital_payback")
    private val lineCardType: String? by prop("line_card_type")
    private val lineCardCountry: String? by prop("line_card_country")
    private val lineLastFour: String? by prop("line_last_four")

    /**
     * Discount labels come from five distinct keys: line_reward_discount, line_loyalty_discount
     * and line_multiple_discounts here, plus line_total_discounts and line_discounts further down.
     */
    private val lineRewardDiscount: String? by prop("line_reward_discount")
    private val lineLoyaltyDiscount: String? by prop("line_loyalty_discount")
    private val lineMultipleDiscounts: String? by prop("line_multiple_discounts")

    private val lineTotalDiscounts: String? by prop("line_total_discounts")
    private val lineTotal: String? by prop("line_total")
    private val linePnP: String? by prop("line_pnp")
    /**
     * Payment and repayment of a cash advance are two separate keys, line_cash_advance_payment and
     * line_cash_advance_repayment.
     */
    private val lineCashAdvancePayment: String? by prop("line_cash_advance_payment")
    private val lineCashAdvanceRepayment: String? by prop("line_cash_advance_repayment")
    private val lineCardReader: String? by prop("line_card_reader")
    private val linePaymentsReceived: String? by prop("line_payments_received")
    private val lineInclusiveTag: String? by prop("line_inclusive_tag")
    private val lineRefundsMade: String? by prop("line_refunds_made")
    private val lineRemaining: String? by prop("line_remaining")
    /**
     * Tax wording is spread over several keys: line_taxes here, line_vat below,
     * payment_total_tax_title and payment_no_tax_added_title in the QR group, and the receipt VAT
     * keys.
     */
    private val lineTaxes: String? by prop("line_taxes")
    private val lineGrossProfit: String? by prop("line_gross_profit")
    private val lineDiscounts: String? by prop("line_discounts")
    private val lineTips: String? by prop("line_tips")
    private val lineCostOfSales: String? by prop("line_cost_of_sales")
    private val lineTipsReceived: String? by prop("line_tips_received")
    private val lineReaderBumper: String? by prop("line_reader_bumper")
    private val lineVAT: String? by prop("line_vat")

    /**
     * Stands apart from the line_ group above, yet still uses the line_ prefix.
     */
    private val linePaymentPlan: String? by prop("line_payment_plan")


    // System
    private val updateFailedTitle: String? by prop("banner_update_failed_title")
    /**
     * System keys mix two forms, a banner_ prefix for the update, internet and terminal error
     * banners and a _sys suffix for the low battery alert.
     */
    private val updateFailedBody: String? by prop("banner_update_failed_body")
    private val internetErrorTitle: String? by prop("banner_internet_error_title")
    private val internetErrorBody: String? by prop("banner_internet_error_body")
    private val terminalBatteryTitle: String? by prop("low_battery_alert_title_sys")
    private val terminalBatteryBody: String? by prop("low_battery_alert_body_sys")
    /**
     * The terminal error banner has a title key only, while the other banners in this group come
     * as title and body pairs.
     */
    private val terminalErrorTitle: String? by prop("banner_terminal_error_title")
    private val emailMismatchError: String? by prop("email_mismatch_error_title")

    // Payment
    private val paymentUseDeviceTitle: String? by prop("payment_use_device_title_payment")
    /**
     * Long subtitles map to subtitle1 keys. For example, paymentCashLongSubtitle reads
     * payment_cash_subtitle1_payment and paymentCashSubtitle reads payment_cash_subtitle2_payment,
     * so swapping the digits swaps the two texts.
     */
    private val paymentUseDeviceLongSubtitle: String? by prop("payment_use_device_subtitle1_payment")
    private val paymentRequestTitle: String? by prop("payment_request_device_title_payment")
    private val paymentRequestLongSubtitle: String? by prop("payment_request_device_subtitle1_payment")
    private val paymentReaderTitle: String? by prop("payment_reader_title_payment")
    /**
     * Connected and not-connected reader states are two separate keys rather than one text with a
     * placeholder.
     */
    private val paymentReaderConnected: String? by prop("payment_reader_connected_payment")
    private val paymentReaderNotConnected: String? by prop("payment_reader_not_connected_payment")
    private val paymentCashTitle: String? by prop("payment_cash_title_payment")
    private val paymentCashSubtitle: String? by prop("payment_cash_subtitle2_payment")
    private val paymentCashLongSubtitle: String? by prop("payment_cash_subtitle1_payment")
    private val paymentTapToPayTitle: String? by prop("payment_tap_to_pay_title_payment")
    private val paymentTapToPaySubtitle: String? by prop("payment_tap_to_pay_subtitle_payment")
    /**
     * Highlight text has a key of its own, apart from the subtitle;
     * terminalDeliveredSubtitleHighlight and teamsAcceptInviteTermsHighlight follow the same
     * pattern.
     */
    private val paymentTapToPayHighlight: String? by prop("payment_tap_to_pay_highlight_payment")
    /**
     * Tipping keys drop the _payment suffix that the rest of this group carries, e.g.
     * payment_tipping_title.
     */
    private val paymentTippingTitle: String? by prop("payment_tipping_title")
    private val paymentTippingBody: String? by prop("payment_tipping_body")
    private val paymentTippingOptionsTitle: String? by prop("payment_tipping_options_title")
    private val paymentTippingOptionsCharge: String? by prop("payment_tipping_options_charge")
    /**
     * The tipping alert uses four keys, title, message, pri_cta and sec_cta, matching the
     * delete-profile alert's layout.
     */
    private val paymentTippingAlertTitle: String? by prop("payment_tipping_alert_title")
    private val paymentTippingAlertMessage: String? by prop("payment_tipping_alert_message")
    private val paymentTippingAlertPriCTA: String? by prop("payment_tipping_alert_pri_cta")
    private val paymentTippingAlertSecCTA: String? by prop("payment_tipping_alert_sec_cta")

    // Reader
    private val readerOptions: String? by prop("reader_options_reader")
    /**
     * Reader keys end in _reader. The troubleshooting key writes troubleshooting as one word
     * although the property splits it as TroubleShooting.
     */
    private val readerOrders: String? by prop("reader_orders_reader")
    private val readerMyDevices: String? by prop("reader_my_devices_reader")
    private val readerCTADisconnect: String? by prop("reader_cta_disconnect_reader")
    private val readerCTAForget: String? by prop("reader_cta_forget_reader")
    private val readerCTAConnect: String? by prop("reader_cta_connect_reader")
    private val readerCTATroubleShooting: String? by prop("reader_cta_troubleshooting_reader")
    /**
     * The reader timeout is a title and body pair, both suffixed _reader.
     */
    private val readerTimeoutTitle: String? by prop("reader_timeout_title_reader")
    private val readerTimeoutBody: String? by prop("reader_timeout_body_reader")

    // Requests
    private val requestsCreate: String? by prop("requests_create_reader")

    // Receipts
    private val receiptNameTitle: String? by prop("receipt_name_title_receipts")
    /**
     * Three address-related keys sit here, receipt_address, business_address_title and
     * receipt_address_body, each with the _receipts suffix and each looked up on its own.
     */
    private val receiptVATTitle: String? by prop("receipt_vat_title_receipts")
    private val receiptAddress: String? by prop("receipt_address_receipts")
    private val businessAddressTitle: String? by prop("business_address_title_receipts")
    private val receiptAddressBody: String? by prop("receipt_address_body_receipts")

    /**
     * Receipt setup labels, including the three switch section labels for title, address and auto
     * print.
     */
    private val receiptSetupInfo: String? by prop("receipt_setup_info_receipts")
    private val receiptSetupName: String? by prop("receipt_setup_name_receipts")
    private val receiptSetupAddress: String? by prop("receipt_setup_address_receipts")
    private val receiptSetupSwitchSectionTitle: String? by prop("receipt_setup_switch_section_title_receipts")
    private val receiptSetupSwitchSectionAddress: String? by prop("receipt_setup_switch_section_address_receipts")
    private val receiptSetupSwitchSectionAutoPrint: String? by prop("receipt_setup_switch_section_auto_print_receipts")
    private val receiptSetupVAT: String? by prop("receipt_setup_vat_receipts")

    /**
     * Update banners come in four title and body pairs, for name, address, VAT and address with
     * VAT; the combined pair has keys of its own rather than being made from the address and VAT
     * pairs.
     */
    private val receiptNameUpdatedTitle: String? by prop("banner_success_title_receipts")
    private val receiptNameUpdatedBody: String? by prop("banner_success_body_receipts")
    private val receiptAddressUpdatedTitle: String? by prop("banner_address_updated_title_receipts")
    private val receiptAddressUpdatedBody: String? by prop("banner_address_updated_body_receipts")
    private val receiptVatUpdatedTitle: String? by prop("banner_vat_updated_title_receipts")
    private val receiptVatUpdatedBody: String? by prop("banner_vat_updated_body_receipts")
    private val receiptVatAddressUpdatedTitle: String? by prop("banner_address_vat_updated_title_receipts")
    private val receiptVatAddressUpdatedBody: String? by prop("banner_address_vat_updated_body_receipts")

    /**
     * An info alert pair for the disabled address, kept apart from the banner pair that follows;
     * the keys use info_alert_..._update_receipts and banner_address_disabled_..._receipts.
     */
    private val receiptAddressDisabledInfoTitle: String? by prop("info_alert_title_update_receipts")
    private val receiptAddressDisabledInfoBody: String? by prop("info_alert_body_update_receipts")

    private val receiptAddressDisabledTitle: String? by prop("banner_address_disabled_title_receipts")
    private val receiptAddressDisabledBody: String? by prop("banner_address_disabled_body_receipts")

    // Support
    private val acceptAmexString: String? by prop("amex_string_general")

    // Setup Payment
    private val paymentSetupBody: String? by prop("payment_setup_body_setup")
    /**
     * One alert title key serves the change alert, with two body keys for the accepted and not
     * accepted outcomes.
     */
    private val paymentChangeAlertTitle: String? by prop("payment_change_alert_title_setup")
    private val paymentChangeAcceptedBody: String? by prop("payment_change_accepted_alert_body")
    private val paymentChangeNotAcceptedBody: String? by prop("payment_change_not_accepted_alert_body")

    // Payment Status
    private val paymentReceivedTitle: String? by prop("payment_received_title_payment_status")
    /**
     * Payment status keys end in _payment_status. Received and processing each have a title and
     * subtitle, while failed has a title only.
     */
    private val paymentReceivedSubtitle: String? by prop("payment_received_subtitle_payment_status")
    private val paymentProcessingTitle: String? by prop("payment_processing_title_payment_status")
    private val paymentProcessingSubtitle: String? by prop("payment_processing_subtitle_payment_status")
    private val paymentEmailReceipt: String? by prop("payment_email_receipt_payment_status")
    private val paymentFailedTitle: String? by prop("payment_failed_title_payment_status")
    private val paymentNeedReceiptCTA: String? by prop("payment_need_receipt_cta_payment_status")
    private val paymentSuccessGetInstant: String? by prop("payment_success_get_instant_payment_status")

    // Payment QR Code
    private val sendingToReaderTitle: String? by prop("sending_to_reader_title_payment_qr")
    /**
     * QR payment keys end in _payment_qr. Sending and sent to reader are distinct keys, so the
     * text for before and after the hand-off can differ.
     */
    private val sendingToReaderSubtitle: String? by prop("sending_to_reader_subtitle_payment_qr")
    private val sentToReaderTitle: String? by prop("sent_to_reader_title_payment_qr")
    private val sentToReaderBody: String? by prop("sent_to_reader_body_payment_qr")
    private val deviceReadyTitle: String? by prop("device_ready_title_payment_qr")
    private val deviceReadySubtitle: String? by prop("device_ready_subtitle_payment_qr")
    /**
     * The key starts with ttp_, while the property name starts with preparing and ends with TTP.
     */
    private val preparingTTPPaymentTitle: String? by prop("ttp_preparing_payment_title_payment_qr")
    private val preparingTTPPaymentSubtitle: String? by prop("ttp_preparing_payment_subtitle_payment_qr")
    private val awaitingConfirmationTitle: String? by prop("awaiting_confirmation_title_payment_qr")
    private val scanQRCodeSubtitle: String? by prop("scan_qr_code_subtitle_payment_qr")

    /**
     * These two tax keys start with payment_ and have no _payment_qr suffix, although they sit
     * after the QR group.
     */
    private val totalTaxTitle: String? by prop("payment_total_tax_title")
    private val noTaxAddedTitle: String? by prop("payment_no_tax_added_title")

    // Sharing
    private val sharingLink: String? by prop("sharing_link")

    // Terminals
    private val terminalPendingShippingInfo: String? by prop("terminals_pending_info_shipping")
    /**
     * Terminal keys mix the terminals_ and terminal_ prefixes, and the delivered subtitle keys
     * start with device_, so copy each literal exactly.
     */
    private val terminalTrackingNumber: String? by prop("terminal_tracking_number")
    private val terminalStatusInfoDate: String? by prop("terminal_status_info_date")
    private val terminalStatusExpected: String? by prop("terminal_status_expected")
    private val terminalStatusDelivered: String? by prop("terminal_status_delivered")
    private val terminalStatusFailed: String? by prop("terminal_status_failed")
    private val terminalPendingShipmentTitle: String? by prop("terminals_pending_shipment_title")
    private val terminalPendingShipmentBody: String? by prop("terminals_pending_shipment_body")
    /**
     * The delivered subtitle and its highlighted part are two keys.
     */
    private val terminalDeliveredSubtitle: String? by prop("device_delivered_subtitle")
    private val terminalDeliveredSubtitleHighlight: String? by prop("device_delivered_subtitle_highlight")
    /**
     * Link resent banner texts, a title and body pair with no section suffix.
     */
    private val linkResentTitle: String? by prop("link_resent_title")
    private val linkResentBody: String? by prop("link_resent_body")

    // Teams v2
    private val teamsV2CreatePinTitle: String? by prop("teams_create_pin_passcode")
    /**
     * The teamsV2 prefix appears only in property names; the keys start with teams_ like the Teams
     * section below and are told apart by suffixes such as _passcodes and _teams, or by neither.
     */
    private val teamsV2IntroBody: String? by prop("teams_intro_body_passcodes")
    private val teamsV2IntroCtaPrimary: String? by prop("teams_intro_cta_primary_passcodes")
    private val teamsV2EditTitle: String? by prop("teams_edit_member_passcodes")
    private val teamsV2EditTypeChangedTitle: String? by prop("teams_edit_type_changed_title_passcodes")
    private val teamsV2EditTypeChangedBody: String? by prop("teams_edit_type_changed_body_passcodes")
    private val teamsV2EditMemberFrozenTitle: String? by prop("teams_edit_member_frozen_title_passcodes")
    private val teamsV2EditMemberFrozenBody: String? by prop("teams_edit_member_frozen_body_passcodes")
    private val teamsV2EditInfoTitle: String? by prop("teams_edit_info_title_passcodes")
    private val teamsV2EditInfoBody: String? by prop("teams_edit_info_body_passcodes")
    /**
     * The New in these property names is not in the keys, which are teams_edit_type_pin_passcodes
     * and teams_edit_type_standard_passcodes.
     */
    private val teamsV2EditTypePinNew: String? by prop("teams_edit_type_pin_passcodes")
    private val teamsV2EditTypeStandardNew: String? by prop("teams_edit_type_standard_passcodes")
    private val teamsV2MemberDeleteConfirmTitle: String? by prop("teams_delete_confirm_title_passcodes")
    private val teamsV2MemberDeleteConfirmBody: String? by prop("teams_delete_confirm_body_passcodes")
    private val teamsV2MemberDeleteNow: String? by prop("teams_delete_now_passcodes")
    private val teamsV2MemberDeletedTitle: String? by prop("teams_deleted_title_passcodes")
    private val teamsV2MemberDeletedBody: String? by prop("teams_deleted_body_passcodes")
    /**
     * The edit options run as 12 title and body pairs, from admin down to freeze, and each pair is
     * two independent lookups.
     */
    private val teamsV2EditOptionsAdminTitle: String? by prop("teams_edit_options_admin_title")
    private val teamsV2EditOptionsAdminBody: String? by prop("teams_edit_options_admin_body")
    /**
     * The payment links pair leaves out the options part that its neighbours' keys carry:
     * teams_edit_payment_links_title.
     */
    private val teamsV2EditOptionsPaymentLinksTitle: String? by prop("teams_edit_payment_links_title")
    private val teamsV2EditOptionsPaymentLinksBody: String? by prop("teams_edit_payment_links_body")
    private val teamsV2EditOptionsPaymentSubscriptionTitle: String? by prop("teams_edit_options_payment_subscription_title")
    private val teamsV2EditOptionsPaymentSubscriptionBody: String? by prop("teams_edit_options_payment_subscription_body")
    private val teamsV2EditOptionsAllSubscriptionsTitle: String? by prop("teams_edit_options_all_subscriptions_title")
    private val teamsV2EditOptionsAllSubscriptionsBody: String? by prop("teams_edit_options_all_subscriptions_body")
    /**
     * Manage POS product is shortened to manage_pos_prod in these keys.
     */
    private val teamsV2EditOptionsManagePosProductTitle: String? by prop("teams_edit_options_manage_pos_prod_title")
    private val teamsV2EditOptionsManagePosProductBody: String? by prop("teams_edit_options_manage_pos_prod_body")
    private val teamsV2EditOptionsBalanceVisibilityTitle: String? by prop("teams_edit_options_balance_visibility_title")
    private val teamsV2EditOptionsBalanceVisibilityBody: String? by prop("teams_edit_options_balance_visibility_body")
    private val teamsV2EditOptionsAccessToReportsTitle: String? by prop("teams_edit_options_access_reports_title")
    /**
     * This body key spells acess where its title key spells access, so the two keys cannot be made
     * from one shared stem.
     */
    private val teamsV2EditOptionsAccessToReportsBody: String? by prop("teams_edit_options_acess_reports_body")
    private val teamsV2EditOptionsTaxWriteAccessTitle: String? by prop("teams_edit_options_tax_write_access_title")
    private val teamsV2EditOptionsTaxWriteAccessBody: String? by prop("teams_edit_options_tax_write_access_body")
    private val teamsV2EditOptionsAllPaymentLinksTitle: String? by prop("teams_edit_options_all_payment_links_title")
    private val teamsV2EditOptionsAllPaymentLinksBody: String? by prop("teams_edit_options_all_payment_links_body")
    private val teamsV2EditOptionsRefundsTitle: String? by prop("teams_edit_options_refunds_title")
    private val teamsV2EditOptionsRefundsBody: String? by prop("teams_edit_options_refunds_body")
    private val teamsV2EditOptionsAllTransactionsTitle: String? by prop("teams_edit_options_all_transactions_title")
    private val teamsV2EditOptionsAllTransactionsBody: String? by prop("teams_edit_options_all_transactions_body")
    private val teamsV2EditOptionsFreezeTitle: String? by prop("teams_edit_options_freeze_title")
    private val teamsV2EditOptionsFreezeBody: String? by prop("teams_edit_options_freeze_body")
    /**
     * The three edit CTA keys end in share_pin, share_passcode and delete_pin, and the delete key
     * keeps the pin suffix.
     */
    private val teamsV2EditCtaSharePin: String? by prop("teams_edit_cta_share_pin")
    private val teamsV2EditCtaPasscode: String? by prop("teams_edit_cta_share_passcode")
    private val teamsV2EditCtaDelete: String? by prop("teams_edit_cta_delete_pin")
    private val teamsV2ListInfoTitle: String? by prop("teams_list_info_title_passcodes")
    private val teamsV2ListInfoBody: String? by prop("teams_list_info_body_passcodes")
    /**
     * Section headers for the member list, one for passcode members and one for standard accounts,
     * plus a subtitle for frozen accounts.
     */
    private val teamsV2ListSectionPasscodeMembers: String? by prop("teams_list_members_passcode_passcodes")
    private val teamsV2ListSectionStandardAccount: String? by prop("teams_list_standard_accounts_passcodes")
    private val teamsV2ListSubtitleFrozenAccount: String? by prop("teams_list_subtitle_frozen_passcodes")

    // Teams
    private val teamsNewMemberTitle: String? by prop("teams_new_member_title_teams")
    /**
     * Teams keys end in _teams, apart from teams_sections_access_teams, which uses sections in the
     * plural.
     */
    private val teamsAcceptInviteBody: String? by prop("teams_accept_invite_body_teams")
    private val teamsAcceptInviteFeatures: String? by prop("teams_accept_invite_features_teams")
    private val teamsAcceptInviteTerms: String? by prop("teams_accept_invite_terms_teams")
    private val teamsAcceptInviteTermsHighlight: String? by prop("teams_accept_invite_terms_highlight_teams")
    private val teamsWrongAccountTitle: String? by prop("teams_wrong_account_title_teams")
    private val teamsWrongAccountBody: String? by prop("teams_wrong_account_body_teams")
    private val teamsTeamMember: String? by prop("teams_team_member_teams")
    private val teamsYourTeam: String? by prop("teams_your_team_teams")
    private val teamsSendInvite: String? by prop("teams_send_invite_teams")
    private val teamsInviteMemberTitle: String? by prop("teams_invite_member_title_teams")
    private val teamsSectionPermission: String? by prop("teams_section_permission_teams")
    private val teamsSectionAccess: String? by prop("teams_sections_access_teams")

    /**
     * Member update, delete and confirm texts here use _teams keys and are separate from the
     * teamsV2 delete texts, which use _passcodes keys.
     */
    private val memberUpdatedTitle: String? by prop("member_updated_title_teams")
    private val memberUpdatedBody: String? by prop("member_updated_body_teams")
    private val memberDeletedTitle: String? by prop("member_deleted_title_teams")
    private val memberDeletedBody: String? by prop("member_deleted_body_teams")
    private val memberDeleteConfirmTitle: String? by prop("member_delete_confirm_title_teams")
    private val memberDeleteConfirmBody: String? by prop("member_delete_confirm_body_teams")
    private val memberDeleteConfirmCTA: String? by prop("member_delete_confirm_cta_teams")

    /**
     * Permission update banner, a title and body pair.
     */
    private val permissionUpdatedTitle: String? by prop("permission_updated_title_teams")
    private val permissionUpdatedBody: String? by prop("permission_updated_body_teams")

    private val inviteAcceptedTitle: String? by prop("invite_accepted_title_teams")
    private val inviteAcceptedMessage: String? by prop("invite_accepted_message_teams")

    /**
     * Member added texts use title and message rather than title and body.
     */
    private val memberAddedTitle: String? by prop("member_added_title_teams")
    private val memberAddedMessage: String? by prop("member_added_message_teams")

    // P SetUp
    private val timeoutSecondsTitle: String? by prop("timeout_seconds_title_psetup")
    /**
     * Singular and plural units are separate keys, such as timeout_minute and timeout_minutes, and
     * nothing in this class chooses between them by count; seconds has a plural key only.
     */
    private val timeoutMinuteTitle: String? by prop("timeout_minute_title_psetup")
    private val timeoutMinutesTitle: String? by prop("timeout_minutes_title_psetup")
    private val timeoutHourTitle: String? by prop("timeout_hour_title_psetup")
    private val timeoutHoursTitle: String? by prop("timeout_hours_title_psetup")
    /**
     * The count of remaining attempts is one key; any number it shows is not added in this class.
     */
    private val attemptsRemainingTitle: String? by prop("attempts_remaining_title_psetup")
    private val enterProfilePinTitle: String? by prop("enter_profile_pin_title_psetup")
    private val forgotProfilePinCTA: String? by prop("forgot_profile_pin_cta_psetup")
    private val forgotPinAlertTitle: String? by prop("forgot_pin_alert_title_psetup")
    /**
     * The unlock title sits between the forgot PIN alert's title and message but has a key of its
     * own, unlock_title_psetup.
     */
    private val unlockTitle: String? by prop("unlock_title_psetup")
    private val forgotPinAlertMessage: String? by prop("forgot_pin_alert_message_psetup")
    private val forgotPinAlertPriCTA: String? by prop("forgot_pin_alert_pri_cta_psetup")
    private val forgotPinAlertSecCTA: String? by prop("forgot_pin_alert_sec_cta_psetup")

    /**
     * Placed under the P SetUp comment, yet its key ends in _app_sec like the security group
     * below.
     */
    private val enterPasscode: String? by prop("enter_passcode_app_sec")

    // Security App
    private val appSecurityTitle: String? by prop("app_sec_title_app_sec")
    /**
     * Security keys both start and end with app_sec, e.g. app_sec_title_app_sec.
     */
    private val appSecurityManageTeam: String? by prop("app_sec_manage_team_app_sec")
    private val appSecurityUseBiometrics: String? by prop("app_sec_use_biometrics_app_sec")
    private val appSecurityTimeoutPeriod: String? by prop("app_sec_timeout_period_app_sec")
    private val appSecurityTimeoutAppOpen: String? by prop("app_sec_timeout_app_open_app_sec")
    private val appSecurityInactiveInfo: String? by prop("app_sec_inactive_info_app_sec")
    private val appSecurityInactiveTimeout: String? by prop("app_sec_inactive_time_out_app_sec")
    private val appSecurityConfirmPasscode: String? by prop("app_sec_confirm_app_sec")
    private val appSecurityPasscodeDoesNotMatch: String? by prop("app_sec_passcode_does_not_match_app_sec")
    private val appSecuritySetupSuccessfulTitle: String? by prop("app_sec_setup_successful_title_app_sec")
    private val appSecuritySetupSuccessfulBody: String? by prop("app_sec_setup_successful_body_app_sec")
    private val appSecuritySetupSuccessfulCta: String? by prop("app_sec_setup_successful_cta_app_sec")
    private val appSecurityRequiredTitle: String? by prop("app_sec_required_title_app_sec")
    private val appSecurityRequiredBody: String? by prop("app_sec_required_body_app_sec")
    /**
     * This key has upper case 2FA while the setup key below uses 2fa; copy keys exactly rather
     * than changing their case.
     */
    private val appSecurityRequired2FABody: String? by prop("app_sec_required_2FA_description_app_sec")
    private val appSecuritySetupPasscode: String? by prop("app_sec_setup_passcode_app_sec")
    private val appSecuritySetup2FA: String? by prop("app_sec_setup_2fa_app_sec")
    private val appSecuritySetupNotNow: String? by prop("app_sec_setup_not_now_app_sec")
    private val appSecurityUsePasscode: String? by prop("app_sec_use_passcode_app_sec")
    /**
     * Unlock and allow with fingerprint are two separate keys.
     */
    private val appSecurityUnlockWithFingerPrint: String? by prop("app_sec_unlock_with_fingerprint_app_sec")
    private val appSecurityAllowWithFingerPrint: String? by prop("app_sec_allow_with_fingerprint_app_sec")
    /**
     * The property says UpdateSuccessful, but its key is app_sec_update_title_app_sec, without the
     * word successful.
     */
    private val appSecurityUpdateSuccessfulTitle: String? by prop("app_sec_update_title_app_sec")
    private val appSecurityScreenInfoTitle: String? by prop("app_sec_screen_info_title_app_sec")
    private val appSecurityScreenInfoSubtitle: String? by prop("app_sec_screen_info_subtitle_app_sec")
    private val appSecurityScreenBody: String? by prop("app_sec_screen_info_body_app_sec")
    /**
     * The three highlight keys for two-factor, passcode and stay secure all share the
     * app_sec_screen_info_highlights_ stem.
     */
    private val appSecurityScreenHighlightsTwoFactor: String? by prop("app_sec_screen_info_highlights_2FA_app_sec")
    private val appSecurityScreenHighlightsPasscode: String? by prop("app_sec_screen_info_highlights_passcode_app_sec")
    private val appSecurityScreenHighlightsStaySecure: String? by prop("app_sec_screen_info_highlights_stay_secure_app_sec")
}
