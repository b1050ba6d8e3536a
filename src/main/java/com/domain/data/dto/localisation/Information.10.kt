package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this by reflection without running the constructor, so a missing "cta" key can leave
 * cta null despite its non-null type. This Cta is not TapToPay.TermsScreen.Cta, which is only
 * reachable by its qualified name.
 */
data class Information(
    @SerializedName("cta")
    private val cta: Cta,

    ) {
    /**
     * Every field is nullable, so absent JSON keys arrive as null rather than failing parsing.
     */
    data class TapToPay(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("terms_screen")
        val termsScreen: TermsScreen?
    ) {
        data class Alert(
            @SerializedName("team_speak_to_admin")
            val teamSpeakToAdmin: BodyCtaTitle?
        )

        /**
         * Body and highlight each come in a plain and an existing-user variant under separate
         * keys.
         */
        data class TermsScreen(
            @SerializedName("title")
            val title: String?,
            @SerializedName("body")
            val body: String?,
            @SerializedName("body_existing_user")
            val bodyExistingUser: String?,
            @SerializedName("highlight")
            val highlight: Highlight?,
            @SerializedName("highlight_existing_user")
            val highlightExistingUser: Highlight?,
            @SerializedName("terms")
            val terms: Terms?,
            @SerializedName("cta")
            val cta: Cta?
        ) {
            data class Highlight(
                @SerializedName("period")
                val period: String?,
                @SerializedName("price")
                val price: String?
            )

            data class Terms(
                @SerializedName("text")
                val text: String?,
                @SerializedName("highlight")
                val highlight: String?
            )

            data class Cta(
                @SerializedName("get_started")
                val getStarted: String?,
                @SerializedName("learn_more")
                val learnMore: String?,
                @SerializedName("url")
                val url: String?
            )
        }
    }
}
