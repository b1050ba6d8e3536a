/*
 * Message with a required button pair, Cta; body and title default to empty, body_highlight to
 * null.
 */
package com.domain.data.dto.localisation.common

import com.google.gson.annotations.SerializedName

data class BodyTitleCtaPS(
    val cta: Cta,
    val body: String = "",
    val title: String = "",
    @SerializedName("body_highlight") val bodyHighlight: String? = null,
) {
    data class Cta(
        val primary: String?,
        val secondary: String = ""
    )
}
