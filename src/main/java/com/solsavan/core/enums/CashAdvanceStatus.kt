package com.solsavan.core.enums

/**
 * States of a first-generation cash advance; status is the served name.
 */
enum class CashAdvanceStatus(val status: String) {
    Pending("pending"),
    Approved("approved"),
    Completed("completed"),
    Denied("denied"),
}
