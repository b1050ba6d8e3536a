/*
 * Localised withdrawal-screen text, grouped into alert, button and field-label objects read by
 * Gson; every property is nullable, so absent keys stay null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class WithdrawMoney(
    val alert: Alert?,
    val cta: Cta?,
    val fields: Fields?,
    val title: String?,
    val to: String?
) {
    data class Alert(
        val success: BodyCtaTitle?
    )

    data class Cta(
        val cancel: String?,
        val continueX: String?,
        val withdraw: String?
    )

    data class Fields(
        val amount: String?,
        @SerializedName("amount_placeholder")
        val amountPlaceholder: String?,
        val fee: String?,
        @SerializedName("fee_placeholder")
        val feePlaceholder: String?
    )
}
