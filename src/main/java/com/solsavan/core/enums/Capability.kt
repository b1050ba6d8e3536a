/*
 * Pairs each capability with its served string in key, so a match on a served name compares key,
 * not name.
 */
package com.solsavan.core.enums

/**
 * Merchant capabilities the server grants; key is the served name.
 */
enum class Capability(val key: String) {
    CardIssuing("cardIssuing"),
    CashAdvanceWaitList("cashAdvanceWaitList"),
    EligibleForCashAdvance("eligibleForCashAdvance"),
    /**
     * A separate entry from EligibleForCashAdvance, with its own key.
     */
    EligibleForCashAdvanceWaitList("eligibleForCashAdvanceWaitList"),
    HasOrderedDefaultReader("hasOrderedDefaultReader"),
    Referrals("referrals"),
    Rewards("rewards"),
    ShowPaymentLinkTerms("showPaymentLinkTerms"),
    ShowPaymentSetup("showPaymentSetup"),
    WorkingCapital("workingCapital"),
}
