/*
 * Maps a raw type string to a PaymentMethods constant: "m2_reader" and "m2" both give StripeM2,
 * and any unmatched string falls back to WisePad3.
 */
@file:JvmName("PaymentMethodsModelKt")

package com.domain.data.dto.hardware

fun PaymentMethodModel.getType(): PaymentMethods {
    return when (type) {
        "m2_reader", "m2" -> PaymentMethods.StripeM2
        "wisepad_three" -> PaymentMethods.WisePad3
        "s700" -> PaymentMethods.S700
        "payment_links" -> PaymentMethods.PaymentLinks
        else -> PaymentMethods.WisePad3
    }
}
