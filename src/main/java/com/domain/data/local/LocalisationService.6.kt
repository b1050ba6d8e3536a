/*
 * Binds every piece of text in this class to one key through Kotlin property delegation: each
 * private String property is declared `by loadString(key)`. Constructing the class evaluates every
 * loadString call once, top to bottom, and keeps each returned delegate in a hidden field. Each
 * later read of a property calls that delegate's getValue, which decides how the text is produced.
 * Keys group into prefixes such as Cash_Advance_, Subs_, Report_, Pin_, Card_ and PCO_Cards_, and
 * a few use dotted forms; a key is used exactly as written.
 */
package com.domain.data.local

import android.content.Context
import androidx.annotation.Keep

/**
 * Keep tells Android code shrinking (R8 or ProGuard keep rules) not to strip this class, even
 * though code reached only by reflection would look unreferenced.
 */
@Keep
class LocalisationService(
    private val localisationParsingService: LocalisationParsingService,
    private val deviceInfoService: DeviceInfoService,
    private val applicationContext: Context
) {

    /**
     * The three constructor properties are assigned before any class-body initializer runs. So
     * this first loadString call, and every one after it, already sees them set. The property name
     * never reaches the call; only the key literal links it to its text.
     */
    private val cashAdvanceOffersReceivedStepTwoBodyHighlight: String by loadString("Cash_Advance_Offers_Received_Step_Two_Body_Highlight")
    /**
     * Title, Body, Sub_Title, Congratulations and CTA_Primary are five separate keys. Renaming one
     * property changes nothing for the others, and changing a key string switches which text that
     * property gets.
     */
    private val cashAdvanceAgreementTitle: String by loadString("Cash_Advance_Agreement_Title")
    private val cashAdvanceAgreementBody: String by loadString("Cash_Advance_Agreement_Body")
    /**
     * Despite the AgreementAgreementTitle name, this reads the Cash_Advance_Agreement_Sub_Title
     * key; go by the key when tracing which text appears.
     */
    private val cashAdvanceAgreementAgreementTitle: String by loadString("Cash_Advance_Agreement_Sub_Title")
    private val cashAdvanceAgreementCongratulations: String by loadString("Cash_Advance_Agreement_Congratulations")
    private val cashAdvanceAgreementCtaPrimary: String by loadString("Cash_Advance_Agreement_CTA_Primary")

    // Cash Advance Details
    private val cashAdvanceDetailsTitle: String by loadString("Cash_Advance_Details_Title")
    /**
     * The Details keys all share the Cash_Advance_Details_ prefix. Adding a property to this group
     * adds one more loadString call to every construction, since delegates are created eagerly
     * even when the text is read lazily.
     */
    private val cashAdvanceDetailsLeftToPay: String by loadString("Cash_Advance_Details_Left_To_Pay")
    private val cashAdvanceDetailsBorrowMore: String by loadString("Cash_Advance_Details_Borrow_More")
    private val cashAdvanceDetailsPayExtra: String by loadString("Cash_Advance_Details_Pay_Extra")
    private val cashAdvanceDetailsProgress: String by loadString("Cash_Advance_Details_Progress")
    /**
     * The key ends in SeeAll with no underscore, unlike its neighbours. See_All would be a
     * different string, so the spelling here has to stay as written.
     */
    private val cashAdvanceDetailsSeeAll: String by loadString("Cash_Advance_Details_SeeAll")
    private val cashAdvanceDetailsPaidOff: String by loadString("Cash_Advance_Details_Paid_Off")
    private val cashAdvanceDetailsOnTrack: String by loadString("Cash_Advance_Details_On_Track")
    /**
     * OnTrack and OffTrack are separate keys rather than one key with a flag. Which one is shown
     * is chosen by whoever reads these properties, not here.
     */
    private val cashAdvanceDetailsOffTrack: String by loadString("Cash_Advance_Details_Off_Track")
    private val cashAdvanceDetailsPaidInFull: String by loadString("Cash_Advance_Details_Paid_In_Full")
    private val cashAdvanceDetailsDetails: String by loadString("Cash_Advance_Details_Details")
    private val cashAdvanceDetailsClose: String by loadString("Cash_Advance_Details_Close")
    /**
     * The off-track pill has its own Title and Body keys, distinct from the plain Off_Track key
     * above, so the three can differ in text.
     */
    private val cashAdvanceDetailsOffTrackPillTitle: String by loadString("Cash_Advance_Details_Off_Track_Pill_Title")
    private val cashAdvanceDetailsOffTrackPillBody: String by loadString("Cash_Advance_Details_Off_Track_Pill_Body")

    // Cash Advance Pay Extra
    private val cashAdvancePayExtraTitle: String by loadString("Cash_Advance_Pay_Extra_Title")
    /**
     * The Pay Extra keys split into the base screen (Title, Options, Pay, Body, Current,
     * Remaining) and two titled option blocks, Extra and Full, each with a Title and Body pair.
     */
    private val cashAdvancePayExtraOptions: String by loadString("Cash_Advance_Pay_Extra_Options")
    private val cashAdvancePayExtraPay: String by loadString("Cash_Advance_Pay_Extra_Pay")
    private val cashAdvancePayExtraBody: String by loadString("Cash_Advance_Pay_Extra_Body")
    private val cashAdvancePayExtraCurrent: String by loadString("Cash_Advance_Pay_Extra_Current")
    private val cashAdvancePayExtraRemaining: String by loadString("Cash_Advance_Pay_Extra_Remaining")
    private val cashAdvancePayExtraExtraTitle: String by loadString("Cash_Advance_Pay_Extra_Extra_Title")
    private val cashAdvancePayExtraExtraBody: String by loadString("Cash_Advance_Pay_Extra_Extra_Body")
    private val cashAdvancePayExtraFullTitle: String by loadString("Cash_Advance_Pay_Extra_Full_Title")
    private val cashAdvancePayExtraFullBody: String by loadString("Cash_Advance_Pay_Extra_Full_Body")

    // Cash Advance Borrow More
    private val cashAdvanceBorrowMoreTitle: String by loadString("Cash_Advance_Borrow_More_Title")
    /**
     * Borrow More has only a title plus a not-possible title and body pair. All three keys start
     * with Cash_Advance_Borrow_More_, so they never collide with the Details Borrow_More key.
     */
    private val cashAdvanceBorrowMoreNotPossibleTitle: String by loadString("Cash_Advance_Borrow_More_Not_Possible_Title")
    private val cashAdvanceBorrowMoreNotPossibleBody: String by loadString("Cash_Advance_Borrow_More_Not_Possible_Body")

    // Cash Advance Line Items
    private val cashAdvanceLineItemsDateRequested: String by loadString("Cash_Advance_Line_Items_Date_Requested")
    /**
     * These line item keys sit under Cash_Advance_Line_Items_. Date_Requested and TNC here are
     * distinct from Cash_Advance_Date_Requested and Cash_Advance_TNC further down, so the same
     * label can hold different text in each place.
     */
    private val cashAdvanceLineItemsDateApproved: String by loadString("Cash_Advance_Line_Items_Date_Approved")
    private val cashAdvanceLineItemsAdvanceAmount: String by loadString("Cash_Advance_Line_Items_Advance_Amount")
    private val cashAdvanceLineItemsFeeApplied: String by loadString("Cash_Advance_Line_Items_Fee_Applied")
    private val cashAdvanceLineItemsTotalPayback: String by loadString("Cash_Advance_Line_Items_Total_Payback")
    /**
     * Percentage and Months are loaded as whole strings like every other key. No number is
     * inserted at this level.
     */
    private val cashAdvanceLineItemsPercentage: String by loadString("Cash_Advance_Line_Items_Percentage")
    private val cashAdvanceLineItemsMinimumRepayment: String by loadString("Cash_Advance_Line_Items_Minimum_Repayment")
    private val cashAdvanceLineItemsPeriod: String by loadString("Cash_Advance_Line_Items_Period")
    private val cashAdvanceLineItemsMonths: String by loadString("Cash_Advance_Line_Items_Months")
    private val cashAdvanceLineItemsTnc: String by loadString("Cash_Advance_Line_Items_TNC")
    private val cashAdvanceLineItemsFaq: String by loadString("Cash_Advance_Line_Items_FAQ")

    /**
     * The merchant card keys come as Title and Body pairs for each stage: apply, ineligible, in
     * progress, offers available, information required, sign agreement, sign document and money on
     * the way.
     */
    private val cashAdvanceMerchantCardApplyTitle: String by loadString("Cash_Advance_Merchant_Card_Apply_Title")
    private val cashAdvanceMerchantCardApplyBody: String by loadString("Cash_Advance_Merchant_Card_Apply_Body")
    private val cashAdvanceMerchantCardApplyIneligibleTitle: String by loadString("Cash_Advance_Merchant_Card_Apply_Ineligible_Title")
    private val cashAdvanceMerchantCardApplyIneligibleBody: String by loadString("Cash_Advance_Merchant_Card_Apply_Ineligible_Body")
    private val cashAdvanceMerchantCardInProgressTitle: String by loadString("Cash_Advance_Merchant_Card_In_Progress_Title")
    private val cashAdvanceMerchantCardInProgressBody: String by loadString("Cash_Advance_Merchant_Card_In_Progress_Body")
    /**
     * The key reads Application_In_Progress_Amount while the property name says InProgressAmount.
     * It is a different key from the In_Progress pair above.
     */
    private val cashAdvanceMerchantCardInProgressAmountTitle: String by loadString("Cash_Advance_Merchant_Card_Application_In_Progress_Amount_Title")
    private val cashAdvanceMerchantCardInProgressAmountBody: String by loadString("Cash_Advance_Merchant_Card_Application_In_Progress_Amount_Body")
    private val cashAdvanceMerchantCardOffersAvailableTitle: String by loadString("Cash_Advance_Merchant_Card_Offers_Available_Title")
    private val cashAdvanceMerchantCardOffersAvailableBody: String by loadString("Cash_Advance_Merchant_Card_Offers_Available_Body")
    private val cashAdvanceMerchantCardInformationRequiredTitle: String by loadString("Cash_Advance_Merchant_Card_Information_Required_Title")
    private val cashAdvanceMerchantCardInformationRequiredBody: String by loadString("Cash_Advance_Merchant_Card_Information_Required_Body")
    private val cashAdvanceMerchantCardSignAgreementTitle: String by loadString("Cash_Advance_Merchant_Card_Sign_Agreement_Title")
    private val cashAdvanceMerchantCardSignAgreementBody: String by loadString("Cash_Advance_Merchant_Card_Sign_Agreement_Body")
    private val cashAdvanceMerchantCardSignDocumentTitle: String by loadString("Cash_Advance_Merchant_Card_Sign_Document_Title")
    private val cashAdvanceMerchantCardSignDocumentBody: String by loadString("Cash_Advance_Merchant_Card_Sign_Document_Body")
    /**
     * The property name drops the Merchant_Card part, but the key keeps it:
     * Cash_Advance_Merchant_Card_Money_On_The_Way_Title.
     */
    private val cashAdvanceMoneyOnTheWayTitle: String by loadString("Cash_Advance_Merchant_Card_Money_On_The_Way_Title")
    private val cashAdvanceMoneyOnTheWayBody: String by loadString("Cash_Advance_Merchant_Card_Money_On_The_Way_Body")
    /**
     * Reads the Cash_Advance_Merchant_Card_Significant_Person key. The property name shares no
     * words with it, so search by the key string.
     */
    private val cashAdvanceSolvoTro: String by loadString("Cash_Advance_Merchant_Card_Significant_Person")
    private val cashAdvanceOwnerShipPercentage: String by loadString("Cash_Advance_Merchant_Card_Ownership_Percentage")
    /**
     * The property name has no Title suffix, but its key ends in _Heading; the Body, Requirements
     * and View keys follow as separate entries.
     */
    private val cashAdvanceUploadStatement: String by loadString("Cash_Advance_Upload_Statement_Heading")
    private val cashAdvanceUploadStatementBody: String by loadString("Cash_Advance_Upload_Statement_Body")
    private val cashAdvanceUploadStatementRequirements: String by loadString("Cash_Advance_Upload_Statement_Requirements")
    private val cashAdvanceUploadStatementView: String by loadString("Cash_Advance_Upload_Statement_View")
    private val cashAdvanceUploadDocument: String by loadString("Cash_Advance_Upload_Document")
    private val cashAdvanceConnectAccount: String by loadString("Cash_Advance_Connect_Account")
    /**
     * The No_Open_Banking variant is its own key beside Cash_Advance_Connect_Account. Both load,
     * and neither falls back to the other.
     */
    private val cashAdvanceConnectAccountNoOpenBanking: String by loadString("Cash_Advance_Connect_Account_No_Open_Banking")

    /**
     * These names drop the cashAdvance prefix, yet every key still starts with Cash_Advance_, so
     * searching by property prefix misses them.
     */
    private val selectAmountTitle: String by loadString("Cash_Advance_Select_Amount_Title")
    private val applicationBreakdownTitle: String by loadString("Cash_Advance_Application_Breakdown")
    private val yourApplicationTitle: String by loadString("Cash_Advance_Your_Application")
    private val applicationStatusTitle: String by loadString("Cash_Advance_Application_Status")
    private val dateRequestedTitle: String by loadString("Cash_Advance_Date_Requested")
    private val startingBalanceTitle: String by loadString("Cash_Advance_Starting_Balance")
    private val remainingBalanceTitle: String by loadString("Cash_Advance_Remaining_Balance")
    private val cashAdvanceTnCTitle: String by loadString("Cash_Advance_TNC")
    private val paybackReceivedTitle: String by loadString("Cash_Advance_Payback_Received")

    /**
     * Scanning Screens Copy
     */
    private val discoveringBTDevices: String by loadString("Discovery_Bluetooth_Devices")
    /**
     * Discovery keys and Scanning keys use different prefixes. Discovery_Contactless maps to the
     * property named TapToPay.
     */
    private val discoveringUSBDevices: String by loadString("Discovery_USB_Devices")
    private val discoveringTapToPay: String by loadString("Discovery_Contactless")
    private val tryOtherMethodsTitle: String by loadString("Scanning_Other_Methods")
    private val methodBluetooth: String by loadString("Scanning_Bluetooth")
    private val methodUSB: String by loadString("Scanning_USB")

    /**
     * The DND pair is a plain title and message with no screen prefix in the key.
     */
    private val dndInfoTitle: String by loadString("DND_Info_Title")
    private val dndInfoMessage: String by loadString("DND_Info_Message")

    /**
     * Team Member Screens Copy
     */
    private val teamMemberSectionTitle: String by loadString("Team_Member_Section_Heading")

    // Merchant options
    private val merchantOptionKYC: String by loadString("Team_Member_Merchant_KYC")
    /**
     * The two merchant options share the Team_Member_Merchant_ prefix with the section heading's
     * Team_Member_ family.
     */
    private val merchantOptionBank: String by loadString("Team_Member_Merchant_Bank")

    /**
     * Subscription Screens Copy
     */

    // Subscription List
    private val subsListTitle: String by loadString("Subs_List_Title")

    // Subscription Detail
    private val subsDetailTitle: String by loadString("Subs_Detail_Title")
    /**
     * The three status labels (Active, Deactivated, Need_Attention) are fixed keys. Mapping a
     * subscription state to one of them happens wherever the strings are read.
     */
    private val subsStatusActive: String by loadString("Subs_Status_Active")
    private val subsStatusDeactivated: String by loadString("Subs_Status_Deactivated")
    private val subsStatusNeedAttention: String by loadString("Subs_Status_Need_Attention")
    /**
     * None, Single and Multiple are three fixed keys rather than one plural form. For example, a
     * count of 0, 1 or 5 picks a different property, and that choice is made outside these
     * declarations.
     */
    private val activeSubsNone: String by loadString("Subs_Status_None")
    private val activeSubsSingle: String by loadString("Subs_Status_Single")
    private val activeSubsMultiple: String by loadString("Subs_Status_Multiple")
    private val createSubListCTA: String by loadString("Subs_List_CTA_Create")
    private val subNoDataCollection: String by loadString("Subs_No_Data_Collection")
    private val subNoTaxSelection: String by loadString("Subs_No_Tax_Selection")
    /**
     * Weekly, Monthly and Yearly are the only frequency keys here; a new frequency needs its own
     * property and key.
     */
    private val subFrequencyWeekly: String by loadString("Subs_Frequency_Weekly")
    private val subFrequencyMonthly: String by loadString("Subs_Frequency_Monthly")
    private val subFrequencyYearly: String by loadString("Subs_Frequency_Yearly")

    // Subscription Sharing
    private val subPlanShareMessage: String by loadString("Subs_Plan_Share_Copy")
    /**
     * Share, re-engage and details copy are loaded as whole strings. Any values placed into them
     * are added by the code that reads them.
     */
    private val subPlanReEngageMessage: String by loadString("Subs_Plan_Re_Engage_Copy")
    private val subPlanDetailsMessage: String by loadString("Subs_Plan_Details_Copy")

    // Subscription Details
    private val subDetailsTitle: String by loadString("Subs_Details_Title")
    /**
     * All Subs_Details_ keys are distinct from the Subs_Detail_Title key above, which lacks the
     * trailing s.
     */
    private val subNumPaymentsTitle: String by loadString("Subs_Details_Number_Payments_Title")
    private val subInformationTitle: String by loadString("Subs_Details_Plan_Information_Title")
    private val subReferenceTitle: String by loadString("Subs_Details_Reference_Title")
    private val subDescriptionTitle: String by loadString("Subs_Details_Description_Title")
    private val subStartedOnTitle: String by loadString("Subs_Details_Started_On_Title")
    private val subStatusTitle: String by loadString("Subs_Details_Status_Title")
    private val subPeriodTitle: String by loadString("Subs_Details_Period_Title")
    private val subAmountTitle: String by loadString("Subs_Details_Subscription_Amount_Title")
    private val subDataCollectionTitle: String by loadString("Subs_Details_Data_Collection_Title")
    private val subSummaryTitle: String by loadString("Subs_Details_Summary_Title")
    private val activeSubsTitle: String by loadString("Subs_Details_Active_Subscriptions_Title")

    /**
     * Active and inactive subscription titles are separate keys under Subs_Details_, apart from
     * the Subs_Currently_Active_Title and Subs_Cancelled_Subs_Title keys in the setup group.
     */
    private val inactiveSubsTitle: String by loadString("Subs_Details_Inactive_Subscriptions_Title")

    private val subTotalRevenueTitle: String by loadString("Subs_Details_Total_Revenue_Title")
    private val subEditTitle: String by loadString("Subs_Details_Edit_Action")
    private val subShareTitle: String by loadString("Subs_Details_Share_Action")
    private val subDeactivateTitle: String by loadString("Subs_Details_Deactivate_Action")

    // Subscription Deactivation
    private val editDisabledTitle: String by loadString("Subs_Deactivate_Disabled_Title")
    /**
     * The Disabled pair belongs to the edit-blocked case but uses the Subs_Deactivate_ prefix,
     * while Deactivated_ keys hold the after-action copy.
     */
    private val editDisabledMessage: String by loadString("Subs_Deactivate_Disabled_Message")
    private val deactivateSubTitle: String by loadString("Subs_Deactivate_Title")
    private val deactivateSubMessage: String by loadString("Subs_Deactivate_Message")
    private val deactivateSubCTA: String by loadString("Subs_Deactivate_CTA")
    private val deactivatedSubTitle: String by loadString("Subs_Deactivated_Title")
    private val deactivatedSubMessage: String by loadString("Subs_Deactivated_Message")

    // Subscription Payments
    private val subFailedPaymentTitle: String by loadString("Subs_Failed_Payment_Title")

    // Subscription Customer
    private val subActiveSinceTitle: String by loadString("Subs_Active_Since_Title")
    private val subCancelledInTitle: String by loadString("Subs_Cancelled_In_Title")
    private val customerInformationTitle: String by loadString("Subs_Customer_Information_Title")
    private val subTotalPaymentsTitle: String by loadString("Subs_Total_Payments_Title")
    private val subReEngageCustomer: String by loadString("Subs_Re_Engage_Customer_Title")
    private val subRetryLastPayment: String by loadString("Subs_Retry_Last_Payment_Title")
    /**
     * cancelSubscription and cancelSubTitle both pass Subs_Cancel_Title. Each gets its own
     * delegate, so the key resolves once per property, and changing one property's key leaves the
     * other unchanged.
     */
    private val cancelSubscription: String by loadString("Subs_Cancel_Title")

    // Subscription Payment List
    private val paymentsListTitle: String by loadString("Subs_Payments_Title")
    /**
     * Failed and Success payment titles are separate keys from Subs_Failed_Payment_Title above, so
     * a payment row and the payments header can differ.
     */
    private val subPaymentFailedTitle: String by loadString("Subs_Payment_Failed_Title")
    private val subPaymentSuccessTitle: String by loadString("Subs_Payment_Success_Title")

    // Transaction Details Subscription
    private val subResendToCustomer: String by loadString("Subs_Resend_To_Customer_Title")
    /**
     * The retry keys differ: Subs_Retry_Payment_Title here and Subs_Retry_Last_Payment_Title in
     * the customer group.
     */
    private val subRetryPayment: String by loadString("Subs_Retry_Payment_Title")

    // Subscription Cancel
    private val cancelSubTitle: String by loadString("Subs_Cancel_Title")
    /**
     * Cancel_ keys hold the confirmation copy and Cancelled_ keys the after-action copy, mirroring
     * the deactivation group.
     */
    private val cancelSubMessage: String by loadString("Subs_Cancel_Message")
    private val cancelSubCTA: String by loadString("Subs_Cancel_CTA")
    private val cancelledSubTitle: String by loadString("Subs_Cancelled_Title")
    private val cancelledSubMessage: String by loadString("Subs_Cancelled_Message")

    // Setup Subscription
    private val createSubPlanTitle: String by loadString("Subs_Save_Default_Title")
    /**
     * Save_Default and Save_Changes give separate titles for creating and editing a plan; the
     * property names say create and edit.
     */
    private val editSubPlanTitle: String by loadString("Subs_Save_Changes_Title")
    private val subsEmptyTitle: String by loadString("Subs_Empty_Title")
    private val subsEmptyBody: String by loadString("Subs_Empty_Body")
    private val subsEmptyCTA: String by loadString("Subs_Empty_CTA")
    private val subsStatusTitle: String by loadString("Subs_Status_Title")
    private val cardPaymentTitle: String by loadString("Subs_Card_Payment_Title")
    private val currentlyActiveTitle: String by loadString("Subs_Currently_Active_Title")
    private val cancelledSubsTitle: String by loadString("Subs_Cancelled_Subs_Title")

    /**
     * Reporting
     */
    private val tenderReportTitle: String by loadString("Report_Tender")
    /**
     * The reporting group mixes the Report_ prefix with the Alert_ prefix used for the
     * admin-required and not-available pairs.
     */
    private val feeReportTitle: String by loadString("Report_Fee")
    private val feeOverviewTitle: String by loadString("Report_Fees_Overview_Title")
    private val feeGrossSalesTitle: String by loadString("Report_Fees_Gross_Sales_Title")
    private val feeTotalFeesTitle: String by loadString("Report_Fees_Total_Fees_Title")
    private val feeDomesticCards: String by loadString("Report_Fees_Domestic_Cards_Title")
    private val feeDomesticAmex: String by loadString("Report_Fees_Domestic_Amex_Title")
    private val feeInternational: String by loadString("Report_Fees_International_Title")
    private val feeCashTitle: String by loadString("Report_Fees_Cash_Title")
    private val feeNetTitle: String by loadString("Report_Fees_Net_Payment_Title")
    private val customerDataTitle: String by loadString("Report_Customer_Data_Title")
    private val customerDataAll: String by loadString("Report_Customer_Data_All_Customers")
    private val customerFullName: String by loadString("Report_Customer_Data_Full_Name")
    private val customerBusinessName: String by loadString("Report_Customer_Data_Business_Name")
    private val customerPhoneNumber: String by loadString("Report_Customer_Data_Phone_Number")
    private val customerEmail: String by loadString("Report_Customer_Data_Email")
    private val customerAddress: String by loadString("Report_Customer_Data_Address")
    private val itemSalesReportTitle: String by loadString("Report_Item_Sales_Title")
    private val itemReportGrossTitle: String by loadString("Report_Item_Gross_Title")
    private val connectAccountTitle: String by loadString("Report_Connect_Account_Title")
    private val connectAccountBody: String by loadString("Report_Connect_Account_Body")
    private val connectAccountPriCTA: String by loadString("Report_Connect_Account_CTA")
    /**
     * The alert Title and Body pairs carry no report name in their keys, so the same text serves
     * any screen that reads these properties.
     */
    private val adminRequiredAlertTitle: String by loadString("Alert_Admin_Required_Title")
    private val adminRequiredAlertBody: String by loadString("Alert_Admin_Required_Body")
    private val notAvailableAlertTitle: String by loadString("Alert_Not_Available_Title")
    private val notAvailableAlertBody: String by loadString("Alert_Not_Available_Body")
    private val categorySalesReportTitle: String by loadString("Report_Category_Sales_Title")
    private val reportIdeaTitle: String by loadString("Report_Idea_Title")
    private val reportIdeaBody: String by loadString("Report_Idea_Body")

    /**
     * Physical Card Ordering
     */
    private val pinIntroTitle: String by loadString("Card_Nav_Bar_Title_Pin_Intro")
    /**
     * pinIntroTitle reads Card_Nav_Bar_Title_Pin_Intro, unlike the Pin_Intro_ prefix of its three
     * neighbours.
     */
    private val pinIntroBody: String by loadString("Pin_Intro_Body")
    private val pinIntroCTAPrimary: String by loadString("Pin_Intro_CTA_Primary")
    private val pinIntroCTASecondary: String by loadString("Pin_Intro_CTA_Secondary")

    private val pinOptionManage: String by loadString("Pin_Option_Manage")
    private val pinOptionSetupCode: String by loadString("Pin_Option_Setup_Code")
    private val pinOptionSetupLock: String by loadString("Pin_Option_Setup_Lock")
    private val pinOptionShowPin: String by loadString("Pin_Option_Show_Pin")
    private val pinOptionLockScreen: String by loadString("Pin_Option_Lock_Screen")
    /**
     * The two Teams options use the Pin_Option_Teams_ prefix alongside the other Pin_Option_ keys.
     */
    private val teamsPinTypeAccount: String by loadString("Pin_Option_Teams_Type_Account")
    private val teamsStandardAccount: String by loadString("Pin_Option_Teams_Standard_Account")

    private val pinGenerateCTA: String by loadString("Pin_Generate_CTA")
    private val pinViewTitle: String by loadString("Pin_View_Title")

    /**
     * The regenerate title and message are a pair, kept apart from the Pin_Generate_CTA key.
     */
    private val pinRegenTitle: String by loadString("Pin_Regen_Title")
    private val pinRegenMessage: String by loadString("Pin_Regen_Message")

    private val setupYourCardTitle: String by loadString("Order_Setup_Title")
    private val confirmDetails: String by loadString("Order_Confirm_Details")
    /**
     * This key is dotted (PhysicalCard.Order.NameOnCard.Title) while its neighbours use
     * underscores. Both forms are passed verbatim, so each must keep its own separators.
     */
    private val nameOnCardTitle: String by loadString("PhysicalCard.Order.NameOnCard.Title")
    private val cardShippingAddressTitle: String by loadString("Card_Address_Title")
    private val cardContactNumberTitle: String by loadString("Card_Contact_Title")
    /**
     * The set-up and confirm PIN titles also use the dotted PhysicalCard.Order form; the mismatch
     * error that pairs with them is the underscore key Pin_Mismatch_Error.
     */
    private val setupPinTitle: String by loadString("PhysicalCard.Order.SetupPin.Title")
    private val confirmPinTitle: String by loadString("PhysicalCard.Order.ConfirmPin.Title")
    private val cardOrderCTA: String by loadString("Card_Order_CTA")

    /**
     * The activate-info modal keys come as title, body, primary CTA and secondary CTA, the same
     * four-part shape as the activated-card keys at the end.
     */
    private val activateCardInfoTitle: String by loadString("Card_Activate_Info_Modal_Title")
    private val activateCardInfoBody: String by loadString("Card_Activate_Info_Modal_Body")
    private val activateCardInfoPriCTA: String by loadString("Card_Activate_Info_Primary_CTA")
    private val activateCardInfoSecCTA: String by loadString("Card_Activate_Info_Secondary_CTA")

    private val pinMismatchError: String by loadString("Pin_Mismatch_Error")

    private val cardFeaturesTitle: String by loadString("Card_Features_Title")
    private val cardFeaturesSubtitle: String by loadString("Card_Features_Subtitle")
    private val cardFeaturesViewMoreCTA: String by loadString("Card_Features_View_More_CTA")

    /**
     * The four feature keys share the Card_Feature_ prefix, singular, while the header keys use
     * Card_Features_.
     */
    private val cardFeatureReduceFees: String by loadString("Card_Feature_Reduce_Fees")
    private val cardFeatureInstantAccess: String by loadString("Card_Feature_Instant_Access")
    private val cardFeatureStandardReward: String by loadString("Card_Feature_Standard_Reward")
    private val cardFeatureEssentialReward: String by loadString("Card_Feature_Essential_Reward")

    /**
     * Keys from here on mostly start with PCO_Cards_, a prefix that no property name carries.
     */
    private val cardsMainTitle: String by loadString("PCO_Cards_Main_Title")

    private val cardsMainHeaderMyCards: String by loadString("PCO_Cards_Header_My_Cards")
    private val cardsMainHeaderSettings: String by loadString("PCO_Cards_Header_Settings")

    private val cardsMainRowSettings: String by loadString("PCO_Cards_Row_Settings")
    /**
     * ExpenseManagement is camel case inside an otherwise underscored key; the settings item keys
     * repeat that spelling.
     */
    private val cardsMainRowExpenseManagement: String by loadString("PCO_Cards_Row_ExpenseManagement")

    private val cardsMainRowTodoTitle: String by loadString("PCO_Cards_ToDo_Title")
    private val cardsMainRowTodoSubtitle: String by loadString("PCO_Cards_ToDo_Subtitle")

    private val cardsMainIntroTileTitle: String by loadString("PCO_Cards_Intro_Tile_Title")
    private val cardsMainIntroTileSubtitle: String by loadString("PCO_Cards_Intro_Tile_Subtitle")
    private val cardsMainIntroTileCtaSetup: String by loadString("PCO_Cards_Intro_Tile_CTA_Setup")
    private val cardsMainIntroTileCtaLearnMore: String by loadString("PCO_Cards_Intro_Tile_CTA_LearnMore")

    private val cardsMainDetailTitle: String by loadString("PCO_Cards_Detail_Title")
    private val cardsMainDetailSubtitle: String by loadString("PCO_Cards_Detail_Subtitle")
    private val cardsMainDetailHeaderRecentTransactions: String by loadString("PCO_Cards_Detail_Header_Recent_Transactions")
    private val cardsMainDetailTagAddDetails: String by loadString("PCO_Cards_Detail_Tag_Add_Details")

    private val cardsMainSettingsTitle: String by loadString("PCO_Cards_Settings_Title")
    private val cardsMainSettingsItemExpenseManagementTitle: String by loadString("PCO_Cards_Settings_Item_ExpenseManagement_Title")
    /**
     * The On and Off subtitles are separate keys for the two states of the same setting.
     */
    private val cardsMainSettingsItemExpenseManagementSubtitleOn: String by loadString("PCO_Cards_Settings_Item_ExpenseManagement_Subtitle_On")
    private val cardsMainSettingsItemExpenseManagementSubtitleOff: String by loadString("PCO_Cards_Settings_Item_ExpenseManagement_Subtitle_Off")

    /**
     * File and Files are separate singular and plural keys. For example, 1 attachment reads the
     * File text and 3 read Files, but that choice belongs to the reader.
     */
    private val cardsMainExpenseAttachReceiptSubtitleFile: String by loadString("PCO_Cards_Expense_Attach_Receipt_Subtitle_File")
    private val cardsMainExpenseAttachReceiptSubtitleFiles: String by loadString("PCO_Cards_Expense_Attach_Receipt_Subtitle_Files")

    private val cardsMainExpenseUploadTitle: String by loadString("PCO_Cards_Expense_Upload_Title")
    private val cardsMainExpenseUploadHelperTitle: String by loadString("PCO_Cards_Expense_Upload_Helper_Title")
    private val cardsMainExpenseUploadHelperSubtitle: String by loadString("PCO_Cards_Expense_Upload_Helper_Subtitle")
    private val cardsMainExpenseUploadHelperBody: String by loadString("PCO_Cards_Expense_Upload_Helper_Body")
    private val cardsMainExpenseUploadCtaUpload: String by loadString("PCO_Cards_Expense_Upload_CTA_Upload")

    /**
     * Image, Offline_Title and Offline_Body sit under PCO_Cards_Expense_; the Offline pair differs
     * from the dotted Expense.Offline key below.
     */
    private val cardsMainExpenseImage: String by loadString("PCO_Cards_Expense_Image")
    private val cardsMainExpenseOfflineTitle: String by loadString("PCO_Cards_Expense_Offline_Title")
    private val cardsMainExpenseOfflineBody: String by loadString("PCO_Cards_Expense_Offline_Body")

    /**
     * Each info panel has Title, Subtitle and Body keys; the First_Physical and First_Payment
     * panels follow the same pattern.
     */
    private val cardsInfoPanelFirstPhysicalTitle: String by loadString("PCO_Cards_Info_Panel_First_Physical_Title")
    private val cardsInfoPanelFirstPhysicalSubtitle: String by loadString("PCO_Cards_Info_Panel_First_Physical_Subtitle")
    private val cardsInfoPanelFirstPhysicalBody: String by loadString("PCO_Cards_Info_Panel_First_Physical_Body")

    private val cardsInfoPanelFirstPaymentTitle: String by loadString("PCO_Cards_Info_Panel_First_Payment_Title")
    private val cardsInfoPanelFirstPaymentSubtitle: String by loadString("PCO_Cards_Info_Panel_First_Payment_Subtitle")
    private val cardsInfoPanelFirstPaymentBody: String by loadString("PCO_Cards_Info_Panel_First_Payment_Body")

    private val cardsMainSetupAccountTitle: String by loadString("PCO_Cards_Setup_Account_Title")
    private val cardsMainSetupAccountCta: String by loadString("PCO_Cards_Setup_Account_CTA")

    /**
     * This key is dotted and partly lower case (Expense.Offline.attach.receipt). Its exact form is
     * the only thing that selects its text.
     */
    private val attachReceipt: String by loadString("Expense.Offline.attach.receipt")

    /**
     * The payout announcement has two CTA keys, LearnMore and Switch, while its confirmation step
     * has only CTA_Primary.
     */
    private val cardsMainPayoutAnnouncementTitle: String by loadString("PCO_Cards_Payout_Announcement_Title")
    private val cardsMainPayoutAnnouncementBody: String by loadString("PCO_Cards_Payout_Announcement_Body")
    private val cardsMainPayoutAnnouncementCtaLearnMore: String by loadString("PCO_Cards_Payout_Announcement_CTA_LearnMore")
    private val cardsMainPayoutAnnouncementCtaSwitch: String by loadString("PCO_Cards_Payout_Announcement_CTA_Switch")

    private val cardsMainPayoutAnnouncementConfirmationTitle: String by loadString("PCO_Cards_Payout_Announcement_Confirmation_Title")
    private val cardsMainPayoutAnnouncementConfirmationBody: String by loadString("PCO_Cards_Payout_Announcement_Confirmation_Body")
    private val cardsMainPayoutAnnouncementConfirmationCtaPrimary: String by loadString("PCO_Cards_Payout_Announcement_Confirmation_CTA_Primary")

    private val cardsMainExpenseReportingTitle: String by loadString("PCO_Cards_Expense_Reporting_Title")
    private val cardsMainExpenseReportingBody: String by loadString("PCO_Cards_Expense_Reporting_Body")

    /**
     * The card terms, address and activation keys mix Card_ and Form_Card_ prefixes with the
     * dotted PhysicalCard.ActivateCard.Title.
     */
    private val cardTermsScreenTitle: String by loadString("Card_Terms_Title")
    private val cardOrderAddressTitle: String by loadString("Card_Order_Address_Title")
    private val cardOrderAddressMessage: String by loadString("Card_Order_Address_Message")
    private val cardTermsLearnMore: String by loadString("Card_Terms_Learn_More")
    private val activateCardScreenTitle: String by loadString("PhysicalCard.ActivateCard.Title")
    /**
     * The activate-card CTAs read keys named Date_Activated under Card_Order_, not Activate_.
     */
    private val activateCardPriCTA: String by loadString("Card_Order_Date_Activated_Primary_CTA")
    private val activateCardSecCTA: String by loadString("Card_Order_Date_Activated_Secondary_CTA")
    private val formCardLastFourTitle: String by loadString("Form_Card_Last_Four_Title")
    private val formCardExpiryTitle: String by loadString("Form_Card_Expiry_Title")
    private val formCardHolderAddress: String by loadString("Form_Card_Holder_Address")
    /**
     * The last-four and expiry fields each have a Title key and a separate Placeholder key.
     */
    private val formCardLastFourPlaceholder: String by loadString("Form_Card_Last_Four_Placeholder")
    private val formCardExpiryPlaceholder: String by loadString("Form_Card_Expiry_Placeholder")
    private val cardOrderCompleteTitle: String by loadString("Card_Order_Complete_Title")
    private val cardOrderCompleteBody: String by loadString("Card_Order_Complete_Body")

    private val cardActivatedTitle: String by loadString("Card_Activated_Title")

    private val cardActivatedMessage: String by loadString("Card_Activated_Message")

    private val cardActivatedPriCTA: String by loadString("Card_Activated_Primary_CTA")
    private val cardActivatedSecCTA: String by loadString("Card_Activated_Secondary_CTA")
    /**
     * PhysicalCardOptions_Title has no separator between words before the suffix, so it must be
     * matched as written.
     */
    private val cardOptionsTitle: String by loadString("PhysicalCardOptions_Title")

}
