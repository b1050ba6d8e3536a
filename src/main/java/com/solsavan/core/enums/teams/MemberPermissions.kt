/*
 * Pairs each permission with its served key; no parser exists, so callers compare key directly.
 */
package com.solsavan.core.enums.teams

/**
 * Team member permissions; key is the served name.
 */
enum class MemberPermissions(val key: String) {
    Owner("owner"),
    Admin("admin"),
    AllPayments("allPayments"),
    Refunds("refunds"),
    /**
     * Links and AllLinks are separate permissions with separate keys.
     */
    Links("links"),
    AllLinks("allLinks"),
    PaymentSubscriptions("paymentSubscriptions"),
    ViewAllSubscriptions("viewAllSubscriptions"),
    ManagePosProducts("managePosProducts"),
    TaxWriteAccess("taxWriteAccess"),
    BalanceVisibility("balanceVisibility"),
    AccessToReports("accessToReports"),
}
