/*
 * Maps a nested localisation JSON object into data classes holding the text for three parts:
 * connect, connected and info. Gson fills each property from the key in its SerializedName, so
 * Kotlin names may differ from the keys. Every property is nullable, so a missing key leaves null
 * and callers need their own fallbacks.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class WisePOSUpsell(
    @SerializedName("connect") val connect: Connect?,
    @SerializedName("connected") val connected: Connected?,
    @SerializedName("info") val info: Info?,
) {
    data class Connect(
        @SerializedName("alert") val alert: BodyCtaTitle?,
        @SerializedName("cta") val cta: String?,
        @SerializedName("form") val form: Form?,
        @SerializedName("info") val info: String?,
        @SerializedName("title") val title: String?
    ) {
        /**
         * The nested form object means the JSON path connect.form.code lands in Form.code.
         */
        data class Form(
            @SerializedName("code") val code: String?
        )
    }

    data class Connected(
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("title") val title: String?
    )

    data class Info(
        @SerializedName("body") val body: String?,
        @SerializedName("body_highlight") val bodyHighlight: String?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("plans") val plans: Plans?,
        @SerializedName("title") val title: String?
    ) {
        /**
         * The key continue is a Kotlin hard keyword, so the property is named continueX while
         * SerializedName keeps the key.
         */
        data class Cta(
            @SerializedName("continue") val continueX: String?,
            @SerializedName("later") val later: String?
        )

        /**
         * monthly and yearly share the Plan shape, while popular_title is one string beside them
         * rather than part of either plan.
         */
        data class Plans(
            @SerializedName("monthly") val monthly: Plan?,
            @SerializedName("popular_title") val popularTitle: String?,
            @SerializedName("yearly") val yearly: Plan?
        ) {
            data class Plan(
                @SerializedName("body") val body: String?,
                @SerializedName("header") val header: String?,
                @SerializedName("title") val title: String?
            )
        }
    }
}
