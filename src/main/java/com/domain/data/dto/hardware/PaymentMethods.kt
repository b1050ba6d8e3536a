/*
 * Lists known payment methods, each paired with its raw string value.
 */
package com.domain.data.dto.hardware

enum class PaymentMethods(val value: String) {
    S700("s700"),
    StripeM2("m2"),
    TapToPay("tap_to_pay"),
    WisePad3("wisepad_three"),
    PaymentLinks("payment_links"),
}
