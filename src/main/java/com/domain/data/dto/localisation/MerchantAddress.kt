/*
 * Holds localised merchant address labels that Gson reads by their SerializedName keys. Cta holds
 * the save and update button texts, and Title holds the create and update headings; each may be
 * null.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class MerchantAddress(
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("title")
    val title: Title
) {
    data class Cta(
        @SerializedName("save")
        val save: String?,
        @SerializedName("update")
        val update: String?
    )

    data class Title(
        @SerializedName("create")
        val create: String?,
        @SerializedName("update")
        val update: String?
    )
}
