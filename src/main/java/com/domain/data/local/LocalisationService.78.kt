/*
 * Exposes a fixed set of cash-advance text values as read-only String properties, each backed by a
 * private Lazy<String> field. A caller reads a property, whose getter reads value on the matching
 * delegate, so the delegate produces its string on the first read and hands back the stored result
 * afterwards. The delegates are vals and nothing in the class reassigns them, so the class keeps
 * no mutable state. Any property may be read first, and reading one never forces any other
 * delegate.
 */
package com.domain.data.local

import androidx.annotation.Keep

@Keep
class LocalisationService {

    // Lazily resolved localised strings backing the accessors below
    private val cashAdvanceApplicationStepTwoTitleDelegate: Lazy<String>
    /**
     * The Ltd and Individual bodies are separate delegates for the same step. The class never
     * chooses between them, so the caller picks which accessor to read, and reading one leaves the
     * other uncomputed.
     */
    private val cashAdvanceApplicationStepTwoBodyLtdDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoBodyIndividualDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoCtaDelegate: Lazy<String>
    /**
     * Each form-title delegate from here to the address one holds a single label. Reading one does
     * not touch the others, so a label that is never read is never computed.
     */
    private val cashAdvanceApplicationStepTwoFormTitlesBusinessTitleDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoFormTitlesFirstNameDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoFormTitlesLastNameDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoFormTitlesDobDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoFormTitlesEmailDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoFormTitlesNumberDelegate: Lazy<String>
    private val cashAdvanceApplicationStepTwoFormTitlesAddressDelegate: Lazy<String>
    private val cashAdvanceApplicationStepThreeTitleDelegate: Lazy<String>
    private val cashAdvanceApplicationStepThreeBodyDelegate: Lazy<String>
    /**
     * The body and its highlight are stored as two independent strings. Nothing here checks that
     * one relates to the other, so editing one leaves the other as it was.
     */
    private val cashAdvanceApplicationTncBodyDelegate: Lazy<String>
    private val cashAdvanceApplicationTncBodyHighlightDelegate: Lazy<String>
    private val cashAdvanceDocumentSignRequiredTitleDelegate: Lazy<String>
    private val cashAdvanceDocumentSignRequiredBodyDelegate: Lazy<String>
    private val cashAdvanceAwaitingFundingTitleDelegate: Lazy<String>
    private val cashAdvanceAwaitingFundingBodyDelegate: Lazy<String>
    private val cashAdvanceDetailsTitleDelegate: Lazy<String>
    private val cashAdvanceDetailsLeftToPayDelegate: Lazy<String>
    private val cashAdvanceDetailsBorrowMoreDelegate: Lazy<String>
    private val cashAdvanceDetailsPayExtraDelegate: Lazy<String>
    /**
     * Progress and the track-status strings that follow are separate entries. Which status applies
     * is not decided here; the class only supplies text for whichever getter is called.
     */
    private val cashAdvanceDetailsProgressDelegate: Lazy<String>
    private val cashAdvanceDetailsSeeAllDelegate: Lazy<String>
    private val cashAdvanceDetailsPaidOffDelegate: Lazy<String>
    private val cashAdvanceDetailsOnTrackDelegate: Lazy<String>
    private val cashAdvanceDetailsOffTrackDelegate: Lazy<String>
    private val cashAdvanceDetailsPaidInFullDelegate: Lazy<String>
    private val cashAdvanceDetailsDetailsDelegate: Lazy<String>
    private val cashAdvanceDetailsCloseDelegate: Lazy<String>
    /**
     * The off-track pill keeps its title and body in two delegates, so each can be read, and
     * computed, on its own.
     */
    private val cashAdvanceDetailsOffTrackPillTitleDelegate: Lazy<String>
    private val cashAdvanceDetailsOffTrackPillBodyDelegate: Lazy<String>
    private val cashAdvanceBorrowMoreTitleDelegate: Lazy<String>
    private val cashAdvanceBorrowMoreNotPossibleTitleDelegate: Lazy<String>
    private val cashAdvanceBorrowMoreNotPossibleBodyDelegate: Lazy<String>
    /**
     * Line-item delegates hold labels only. No amounts, dates, percentages or month counts are
     * stored or formatted in this class, so any number shown next to a label is handled by the
     * reader.
     */
    private val cashAdvanceLineItemsDateRequestedDelegate: Lazy<String>
    private val cashAdvanceLineItemsDateApprovedDelegate: Lazy<String>
    private val cashAdvanceLineItemsAdvanceAmountDelegate: Lazy<String>
    private val cashAdvanceLineItemsFeeAppliedDelegate: Lazy<String>
    private val cashAdvanceLineItemsTotalPaybackDelegate: Lazy<String>
    private val cashAdvanceLineItemsPercentageDelegate: Lazy<String>
    private val cashAdvanceLineItemsMinimumRepaymentDelegate: Lazy<String>
    private val cashAdvanceLineItemsPeriodDelegate: Lazy<String>
    private val cashAdvanceLineItemsMonthsDelegate: Lazy<String>
    private val cashAdvanceLineItemsTncDelegate: Lazy<String>
    private val cashAdvanceLineItemsFaqDelegate: Lazy<String>
    private val cashAdvanceMerchantCardApplyBodyDelegate: Lazy<String>
    private val cashAdvanceMerchantCardApplyIneligibleBodyDelegate: Lazy<String>
    /**
     * The two connect-account variants are independent entries, like the Ltd and Individual pair
     * above. The choice between them depends on state this class does not hold.
     */
    private val cashAdvanceConnectAccountDelegate: Lazy<String>
    private val cashAdvanceConnectAccountNoOpenBankingDelegate: Lazy<String>

    // region --- Cash Advance Strings ---
    val cashAdvanceApplicationStepThreeBody: String get() = cashAdvanceApplicationStepThreeBodyDelegate.value
    /**
     * Each accessor is a custom getter with no backing field of its own, so every call goes
     * through its delegate. For example, reading cashAdvanceApplicationStepThreeTitle twice
     * computes the string on the first read and returns the stored String on the second. If
     * computing it throws, the exception comes out of this getter to the caller.
     */
    val cashAdvanceApplicationStepThreeTitle: String get() = cashAdvanceApplicationStepThreeTitleDelegate.value
    /**
     * Getters are listed alphabetically rather than in the order of the delegate fields, and each
     * is tied to its delegate only by name. Every delegate has the same type, Lazy<String>, so a
     * getter wired to the wrong delegate still compiles but returns the wrong text. Adding a
     * string means adding both a field and a getter.
     */
    val cashAdvanceApplicationStepTwoBodyIndividual: String get() = cashAdvanceApplicationStepTwoBodyIndividualDelegate.value
    val cashAdvanceApplicationStepTwoBodyLtd: String get() = cashAdvanceApplicationStepTwoBodyLtdDelegate.value
    val cashAdvanceApplicationStepTwoCta: String get() = cashAdvanceApplicationStepTwoCtaDelegate.value
    val cashAdvanceApplicationStepTwoFormTitlesAddress: String get() = cashAdvanceApplicationStepTwoFormTitlesAddressDelegate.value
    val cashAdvanceApplicationStepTwoFormTitlesBusinessTitle: String get() = cashAdvanceApplicationStepTwoFormTitlesBusinessTitleDelegate.value
    val cashAdvanceApplicationStepTwoFormTitlesDob: String get() = cashAdvanceApplicationStepTwoFormTitlesDobDelegate.value
    val cashAdvanceApplicationStepTwoFormTitlesEmail: String get() = cashAdvanceApplicationStepTwoFormTitlesEmailDelegate.value
    val cashAdvanceApplicationStepTwoFormTitlesFirstName: String get() = cashAdvanceApplicationStepTwoFormTitlesFirstNameDelegate.value
    val cashAdvanceApplicationStepTwoFormTitlesLastName: String get() = cashAdvanceApplicationStepTwoFormTitlesLastNameDelegate.value
    val cashAdvanceApplicationStepTwoFormTitlesNumber: String get() = cashAdvanceApplicationStepTwoFormTitlesNumberDelegate.value
    val cashAdvanceApplicationStepTwoTitle: String get() = cashAdvanceApplicationStepTwoTitleDelegate.value
    val cashAdvanceApplicationTncBody: String get() = cashAdvanceApplicationTncBodyDelegate.value
    /**
     * The highlight getter returns only its own delegate's text and does no searching inside
     * cashAdvanceApplicationTncBody.
     */
    val cashAdvanceApplicationTncBodyHighlight: String get() = cashAdvanceApplicationTncBodyHighlightDelegate.value
    val cashAdvanceAwaitingFundingBody: String get() = cashAdvanceAwaitingFundingBodyDelegate.value
    val cashAdvanceAwaitingFundingTitle: String get() = cashAdvanceAwaitingFundingTitleDelegate.value
    val cashAdvanceBorrowMoreNotPossibleBody: String get() = cashAdvanceBorrowMoreNotPossibleBodyDelegate.value
    val cashAdvanceBorrowMoreNotPossibleTitle: String get() = cashAdvanceBorrowMoreNotPossibleTitleDelegate.value
    val cashAdvanceBorrowMoreTitle: String get() = cashAdvanceBorrowMoreTitleDelegate.value
    val cashAdvanceConnectAccount: String get() = cashAdvanceConnectAccountDelegate.value
    /**
     * Reading this variant leaves cashAdvanceConnectAccount uncomputed, and the reverse also
     * holds.
     */
    val cashAdvanceConnectAccountNoOpenBanking: String get() = cashAdvanceConnectAccountNoOpenBankingDelegate.value
    val cashAdvanceDetailsBorrowMore: String get() = cashAdvanceDetailsBorrowMoreDelegate.value
    val cashAdvanceDetailsClose: String get() = cashAdvanceDetailsCloseDelegate.value
    val cashAdvanceDetailsDetails: String get() = cashAdvanceDetailsDetailsDelegate.value
    val cashAdvanceDetailsLeftToPay: String get() = cashAdvanceDetailsLeftToPayDelegate.value
    /**
     * OffTrack and OnTrack are both always available as plain strings. The class does no status
     * check, so calling the wrong one silently shows the other state's text.
     */
    val cashAdvanceDetailsOffTrack: String get() = cashAdvanceDetailsOffTrackDelegate.value
    val cashAdvanceDetailsOffTrackPillBody: String get() = cashAdvanceDetailsOffTrackPillBodyDelegate.value
    val cashAdvanceDetailsOffTrackPillTitle: String get() = cashAdvanceDetailsOffTrackPillTitleDelegate.value
    val cashAdvanceDetailsOnTrack: String get() = cashAdvanceDetailsOnTrackDelegate.value
    val cashAdvanceDetailsPaidInFull: String get() = cashAdvanceDetailsPaidInFullDelegate.value
    val cashAdvanceDetailsPaidOff: String get() = cashAdvanceDetailsPaidOffDelegate.value
    val cashAdvanceDetailsPayExtra: String get() = cashAdvanceDetailsPayExtraDelegate.value
    val cashAdvanceDetailsProgress: String get() = cashAdvanceDetailsProgressDelegate.value
    val cashAdvanceDetailsSeeAll: String get() = cashAdvanceDetailsSeeAllDelegate.value
    /**
     * The details title follows the same pattern as every getter here: one read of value on one
     * delegate, with no fallback and no default string.
     */
    val cashAdvanceDetailsTitle: String get() = cashAdvanceDetailsTitleDelegate.value
    val cashAdvanceDocumentSignRequiredBody: String get() = cashAdvanceDocumentSignRequiredBodyDelegate.value
    val cashAdvanceDocumentSignRequiredTitle: String get() = cashAdvanceDocumentSignRequiredTitleDelegate.value
    val cashAdvanceLineItemsAdvanceAmount: String get() = cashAdvanceLineItemsAdvanceAmountDelegate.value
    val cashAdvanceLineItemsDateApproved: String get() = cashAdvanceLineItemsDateApprovedDelegate.value
    val cashAdvanceLineItemsDateRequested: String get() = cashAdvanceLineItemsDateRequestedDelegate.value
    val cashAdvanceLineItemsFaq: String get() = cashAdvanceLineItemsFaqDelegate.value
    val cashAdvanceLineItemsFeeApplied: String get() = cashAdvanceLineItemsFeeAppliedDelegate.value
    val cashAdvanceLineItemsMinimumRepayment: String get() = cashAdvanceLineItemsMinimumRepaymentDelegate.value
    /**
     * Months is a separate label from Period. No count is inserted here, so pairing a number with
     * this word is left to the caller.
     */
    val cashAdvanceLineItemsMonths: String get() = cashAdvanceLineItemsMonthsDelegate.value
    val cashAdvanceLineItemsPercentage: String get() = cashAdvanceLineItemsPercentageDelegate.value
    val cashAdvanceLineItemsPeriod: String get() = cashAdvanceLineItemsPeriodDelegate.value
    val cashAdvanceLineItemsTnc: String get() = cashAdvanceLineItemsTncDelegate.value
    val cashAdvanceLineItemsTotalPayback: String get() = cashAdvanceLineItemsTotalPaybackDelegate.value
    val cashAdvanceMerchantCardApplyBody: String get() = cashAdvanceMerchantCardApplyBodyDelegate.value
    val cashAdvanceMerchantCardApplyIneligibleBody: String get() = cashAdvanceMerchantCardApplyIneligibleBodyDelegate.value
    val cashAdvanceMerchantCardApplyIneligibleTitle: String get() = cashAdvanceMerchantCardApplyIneligibleTitleDelegate.value
    val cashAdvanceMerchantCardApplyTitle: String get() = cashAdvanceMerchantCardApplyTitleDelegate.value
    /**
     * The merchant-card getters in this stretch come in title and body pairs for each card state.
     * Reading a title does not compute its body, so a screen that shows only titles never builds
     * the bodies.
     */
    val cashAdvanceMerchantCardInProgressAmountBody: String get() = cashAdvanceMerchantCardInProgressAmountBodyDelegate.value
    val cashAdvanceMerchantCardInProgressAmountTitle: String get() = cashAdvanceMerchantCardInProgressAmountTitleDelegate.value
    val cashAdvanceMerchantCardInProgressBody: String get() = cashAdvanceMerchantCardInProgressBodyDelegate.value
    val cashAdvanceMerchantCardInProgressTitle: String get() = cashAdvanceMerchantCardInProgressTitleDelegate.value
    val cashAdvanceMerchantCardInformationRequiredBody: String get() = cashAdvanceMerchantCardInformationRequiredBodyDelegate.value
    val cashAdvanceMerchantCardInformationRequiredTitle: String get() = cashAdvanceMerchantCardInformationRequiredTitleDelegate.value
    val cashAdvanceMerchantCardOffersAvailableBody: String get() = cashAdvanceMerchantCardOffersAvailableBodyDelegate.value
    val cashAdvanceMerchantCardOffersAvailableTitle: String get() = cashAdvanceMerchantCardOffersAvailableTitleDelegate.value
    val cashAdvanceMerchantCardSignAgreementBody: String get() = cashAdvanceMerchantCardSignAgreementBodyDelegate.value
    val cashAdvanceMerchantCardSignAgreementTitle: String get() = cashAdvanceMerchantCardSignAgreementTitleDelegate.value
    val cashAdvanceMerchantCardSignDocumentBody: String get() = cashAdvanceMerchantCardSignDocumentBodyDelegate.value
    val cashAdvanceMerchantCardSignDocumentTitle: String get() = cashAdvanceMerchantCardSignDocumentTitleDelegate.value
    val cashAdvanceMoneyOnTheWayBody: String get() = cashAdvanceMoneyOnTheWayBodyDelegate.value
    val cashAdvanceMoneyOnTheWayTitle: String get() = cashAdvanceMoneyOnTheWayTitleDelegate.value
    /**
     * BodyMultiple and BodySingle are two fixed strings. The class does no plural selection, so
     * choosing between them by offer count, if that is needed, is up to the caller.
     */
    val cashAdvanceOffersReceivedBodyMultiple: String get() = cashAdvanceOffersReceivedBodyMultipleDelegate.value
    val cashAdvanceOffersReceivedBodySingle: String get() = cashAdvanceOffersReceivedBodySingleDelegate.value
    val cashAdvanceOffersReceivedCongratulations: String get() = cashAdvanceOffersReceivedCongratulationsDelegate.value
    val cashAdvanceOffersReceivedCtaPrimary: String get() = cashAdvanceOffersReceivedCtaPrimaryDelegate.value
    /**
     * The StepOne getters from here to StepOneTitle each read their own delegate. Selected and
     * offered amounts are labels only, and no amount values pass through this class.
     */
    val cashAdvanceOffersReceivedStepOneOfferedAmount: String get() = cashAdvanceOffersReceivedStepOneOfferedAmountDelegate.value
    val cashAdvanceOffersReceivedStepOnePaybackBody: String get() = cashAdvanceOffersReceivedStepOnePaybackBodyDelegate.value
    val cashAdvanceOffersReceivedStepOnePaybackCta: String get() = cashAdvanceOffersReceivedStepOnePaybackCtaDelegate.value
    val cashAdvanceOffersReceivedStepOnePaybackInformation: String get() = cashAdvanceOffersReceivedStepOnePaybackInformationDelegate.value
    val cashAdvanceOffersReceivedStepOnePaybackTitle: String get() = cashAdvanceOffersReceivedStepOnePaybackTitleDelegate.value
    val cashAdvanceOffersReceivedStepOneSelectedAmount: String get() = cashAdvanceOffersReceivedStepOneSelectedAmountDelegate.value
    val cashAdvanceOffersReceivedStepOneTitle: String get() = cashAdvanceOffersReceivedStepOneTitleDelegate.value
    val cashAdvanceOffersReceivedStepTwoBody: String get() = cashAdvanceOffersReceivedStepTwoBodyDelegate.value
    /**
     * As with the application terms above, this highlight is held apart from its body, and nothing
     * here relates the two.
     */
    val cashAdvanceOffersReceivedStepTwoBodyHighlight: String get() = cashAdvanceOffersReceivedStepTwoBodyHighlightDelegate.value
    val cashAdvanceOffersReceivedStepTwoTitle: String get() = cashAdvanceOffersReceivedStepTwoTitleDelegate.value
    val cashAdvanceOffersReceivedTitle: String get() = cashAdvanceOffersReceivedTitleDelegate.value
    val cashAdvanceOwnerShipPercentage: String get() = cashAdvanceOwnerShipPercentageDelegate.value
    /**
     * The pay-extra group splits into Extra and Full title and body pairs plus standalone labels.
     * Each getter stays independent, so the order in which a screen reads them has no effect on
     * the results.
     */
    val cashAdvancePayExtraBody: String get() = cashAdvancePayExtraBodyDelegate.value
    val cashAdvancePayExtraCurrent: String get() = cashAdvancePayExtraCurrentDelegate.value
    val cashAdvancePayExtraExtraBody: String get() = cashAdvancePayExtraExtraBodyDelegate.value
    val cashAdvancePayExtraExtraTitle: String get() = cashAdvancePayExtraExtraTitleDelegate.value
    val cashAdvancePayExtraFullBody: String get() = cashAdvancePayExtraFullBodyDelegate.value
    val cashAdvancePayExtraFullTitle: String get() = cashAdvancePayExtraFullTitleDelegate.value
    val cashAdvancePayExtraOptions: String get() = cashAdvancePayExtraOptionsDelegate.value
    val cashAdvancePayExtraPay: String get() = cashAdvancePayExtraPayDelegate.value
    val cashAdvancePayExtraRemaining: String get() = cashAdvancePayExtraRemainingDelegate.value
    val cashAdvancePayExtraTitle: String get() = cashAdvancePayExtraTitleDelegate.value
    /**
     * Alert and pill variants of the prequalified text are distinct delegates. Reading the alert
     * pair leaves the pill pair untouched until it is requested.
     */
    val cashAdvancePrequalifiedAlertBody: String get() = cashAdvancePrequalifiedAlertBodyDelegate.value
    val cashAdvancePrequalifiedAlertTitle: String get() = cashAdvancePrequalifiedAlertTitleDelegate.value
    val cashAdvancePrequalifiedPillBody: String get() = cashAdvancePrequalifiedPillBodyDelegate.value
    val cashAdvancePrequalifiedPillTitle: String get() = cashAdvancePrequalifiedPillTitleDelegate.value
    val cashAdvanceProgressAgreementBody: String get() = cashAdvanceProgressAgreementBodyDelegate.value
    val cashAdvanceProgressAgreementTitle: String get() = cashAdvanceProgressAgreementTitleDelegate.value
    val cashAdvanceProgressBody: String get() = cashAdvanceProgressBodyDelegate.value
    /**
     * Primary and secondary call-to-action labels are separate entries, and the class does not say
     * which button gets which.
     */
    val cashAdvanceProgressCtaPrimary: String get() = cashAdvanceProgressCtaPrimaryDelegate.value
    val cashAdvanceProgressCtaSecondary: String get() = cashAdvanceProgressCtaSecondaryDelegate.value
    val cashAdvanceProgressDeclinedBody: String get() = cashAdvanceProgressDeclinedBodyDelegate.value
    /**
     * The declined title, like its body above and every getter in this class, has no fallback.
     * Whatever its delegate produces, or throws, reaches the caller unchanged.
     */
    val cashAdvanceProgressDeclinedTitle: String get() = cashAdvanceProgressDeclinedTitleDelegate.value
}
