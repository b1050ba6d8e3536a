/*
 * Maps a localisation JSON object into nested Gson data classes; @SerializedName binds each
 * property to its JSON key, so Kotlin names may differ from the keys.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Key "PINExplain" fills pINExplain; the String? fields let a key be absent.
 */
data class BusinessStrings(
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("continueCTA")
    val continueCTA: String?,
    @SerializedName("edit")
    val edit: Edit,
    @SerializedName("PINExplain")
    val pINExplain: String?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * Both alert keys share the BodyCtaTitle shape.
     */
    data class Alert(
        @SerializedName("business_name_updated")
        val businessNameUpdated: BodyCtaTitle,
        @SerializedName("vat_updated")
        val vatUpdated: BodyCtaTitle
    )

    data class Edit(
        @SerializedName("title")
        val title: Title
    ) {
        data class Title(
            @SerializedName("business")
            val business: String?,
            @SerializedName("receipt")
            val receipt: String?
        )
    }
}
