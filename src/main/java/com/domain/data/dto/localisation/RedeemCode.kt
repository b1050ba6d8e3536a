/*
 * Gson model for redeem-code texts: a title and a Cta holding the redeem label.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class RedeemCode(
    @SerializedName("cta") val cta: Cta,
    @SerializedName("title") val title: String?
) {
    data class Cta(
        @SerializedName("redeem") val redeem: String?
    )
}
