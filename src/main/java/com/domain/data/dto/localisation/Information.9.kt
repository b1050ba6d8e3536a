package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

class Information(
    @field:SerializedName("cta")
    val cta: Cta,
    @field:SerializedName("requests")
    val requests: Requests
) {
    /**
     * A missing key reads as null here, so callers check each entry.
     */
    data class Requests(
        @field:SerializedName("main")
        val main: BodyCtaTitle?,
        @field:SerializedName("pill")
        val pill: BodyCtaTitle?,
        @field:SerializedName("terms_required")
        val termsRequired: BodyCtaTitle?
    )

    data class ServerDown(
        @field:SerializedName("main")
        val main: Main
    ) {
        data class Main(
            @field:SerializedName("body")
            val body: String,
            @field:SerializedName("cta")
            val cta: Cta,
            @field:SerializedName("title")
            val title: String
        ) {
            data class Cta(
                @field:SerializedName("retry")
                val retry: String,
                @field:SerializedName("support")
                val support: String
            )
        }
    }

    data class StickerSetup(
        @field:SerializedName("pill")
        val pill: BodyCtaTitle?
    )

    /**
     * These are typed non-null, yet Gson still leaves them null when absent.
     */
    data class TapOnPhone(
        @field:SerializedName("existing_users_pill")
        val existingUsersTapOnPhone: BodyCtaTitle,
        @field:SerializedName("pill")
        val pill: BodyCtaTitle
    )
}
