/*
 * Holds localised text strings as a tree of immutable data classes filled from JSON by Gson, with
 * each property read from the key named in its @SerializedName annotation. Nested classes mirror
 * nested JSON objects, so the JSON shape and these classes have to change together. Most values
 * are nullable strings.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class Launch(
    @SerializedName("body") val body: String?,
    @SerializedName("boxes") val boxes: Boxes,
    @SerializedName("body_highlight") val bodyHighlight: String?,
    @SerializedName("caption") val caption: Caption,
    @SerializedName("completeAccountCTA") val completeAccountCTA: String?,
    @SerializedName("createEntityCTA") val createEntityCTA: String?,
    @SerializedName("cta") val cta: Cta,
    @SerializedName("loginCTA") val loginCTA: String?,
    @SerializedName("logoutCTA") val logoutCTA: String?,
    @SerializedName("merchantTitle") val merchantTitle: String?,
    @SerializedName("registerCTA") val registerCTA: String?,
    @SerializedName("slow_connection") val slowConnection: String?,
    @SerializedName("top_title") val topTitle: String?,
    @SerializedName("screens_v3") val screensV3: ScreensV3?,
    val social: Social?,
) {
    /**
     * Unlike most fields here, all three are declared non-null, as are boxes, caption and cta in
     * Launch.
     */
    data class Boxes(
        @SerializedName("first") val first: String,
        @SerializedName("referred") val referred: BodyCtaTitle,
        @SerializedName("second") val second: String,
    )

    data class Caption(
        @SerializedName("control") val control: String?,
    )

    data class Cta(
        @SerializedName("have_account") val haveAccount: String?,
    )

    /**
     * Each screen object is optional, and screen_3 has its own Screen3 shape because its title
     * carries numbered highlights instead of _usa variants.
     */
    data class ScreensV3(
        @SerializedName("screen_1") val screenOne: Screen?,
        @SerializedName("screen_2") val screenTwo: Screen?,
        @SerializedName("screen_3") val screenThree: Screen3?,
    ) {
        /**
         * Body and title text each come as a general and a _usa variant side by side, and nothing
         * in this class picks between them.
         */
        data class Screen(
            @SerializedName("body") val body: String?,
            @SerializedName("body_usa") val bodyUsa: String?,
            @SerializedName("title") val title: Title?,
        ) {
            data class Title(
                @SerializedName("text") val text: String?,
                @SerializedName("text_usa") val textUsa: String?,
                @SerializedName("highlight") val highlight: String?,
            )
        }

        data class Screen3(
            @SerializedName("body") val body: String?,
            @SerializedName("title") val title: Title?,
        ) {
            data class Title(
                @SerializedName("text") val text: String?,
                @SerializedName("highlight") val highlights: Highlights?,
            ) {
                /**
                 * Maps the JSON keys "1" and "2", which cannot be Kotlin property names, onto
                 * highlight1 and highlight2.
                 */
                data class Highlights(
                    @SerializedName("1") val highlight1: String?,
                    @SerializedName("2") val highlight2: String?,
                )
            }

        }
    }

    /**
     * The JSON object under the key continue lands in continueLabels through its annotation.
     */
    data class Social(
        @SerializedName("confirm_details") val confirmDetails: String?,
        @SerializedName("continue") val continueLabels: Continue?,
    ) {
        /**
         * The or property has no annotation, so it is read from the JSON key or.
         */
        data class Continue(
            val or: String?,
            @SerializedName("or_with") val orWith: String?,
            @SerializedName("google_cta") val googleCta: String?,
        )
    }
}
