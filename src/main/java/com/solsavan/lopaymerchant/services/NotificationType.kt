package com.solsavan.lopaymerchant.services

/**
 * Kinds of push message; type is the message's "type" entry. The names are the ones the intro
 * screen routes a tapped notification by.
 */
enum class NotificationType(val type: String) {
    TRANSACTION("transaction"),
    FUND_AUTHORIZATION("card_authorization"),
    PAYOUT_UPDATE("payout_update"),
    CashAdvance("cash_advance"),
    CashAdvanceEligible("cash_advance_eligible"),
    CashAdvanceIneligible("cash_advance_ineligible"),
    CashAdvancePayDown("cash_advance_pay_down"),
    CashAdvanceProbation("cash_advance_probation"),
    CashAdvanceProbationVariance("cash_advance_probation_variance"),
    Rewards("rewards"),
    Receipts("receipts"),
    Invoices("invoices"),
    Refunds("refunds"),
    Merchants("merchants"),
    Banking("banking");

    companion object {
        fun fromKey(type: String) = findByType(type)
    }
}
