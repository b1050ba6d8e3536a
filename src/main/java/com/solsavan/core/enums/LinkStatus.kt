package com.solsavan.core.enums

/**
 * Payment link states; status is the served name (None: no filter).
 */
enum class LinkStatus(val status: String) {
    None("none"),
    Open("open"),
    Pending("pending"),
    Completed("completed"),
    Deactivated("deactivated"),
    Cancelled("cancelled"),
}
