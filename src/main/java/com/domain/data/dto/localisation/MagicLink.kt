/*
 * Holds localised text that Gson fills from JSON, matching the keys named in SerializedName. The
 * top-level strings may be null, while the nested Idle and Cta classes group the texts and buttons
 * of the idle state.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class MagicLink(
    @SerializedName("authenticating")
    val authenticating: BodyCtaTitle,
    @SerializedName("body")
    val body: String?,
    @SerializedName("idle")
    val idle: Idle,
    @SerializedName("primaryAction")
    val primaryAction: String?,
    @SerializedName("secondaryAction")
    val secondaryAction: String?,
    @SerializedName("tertiaryAction")
    val tertiaryAction: String?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * The title and body fields have no SerializedName, so their JSON keys come from Gson's field
     * naming policy. The bodyNew and verificationCode fields map snake_case keys.
     */
    data class Idle(
        val title: String?,
        val body: String?,
        @SerializedName("body_new")
        val bodyNew: String?,
        @SerializedName("verification_code")
        val verificationCode: String?,
        @SerializedName("cta")
        val cta: Cta?
    ) {
        data class Cta(
            val primary: String?,
            val secondary: String?
        )
    }
}
