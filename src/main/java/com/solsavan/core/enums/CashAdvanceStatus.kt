package com.solsavan.core.enums

/**
 * States of a cash advance; status is the served name.
 */
enum class CashAdvanceStatus(val status: String) {
    Denied("denied"),
    Pending("pending"),
    Approved("approved"),
    Completed("completed")
}
