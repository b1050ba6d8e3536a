/*
 * Shared body, call-to-action and title text, each property bound to an explicit JSON key;
 * body_highlight alone has no default.
 */
package com.domain.data.dto.localisation.common

import com.google.gson.annotations.SerializedName

data class BodyCtaTitle(
    @SerializedName("body") val body: String = "",
    @SerializedName("body_new") val bodyNew: String? = "",
    @SerializedName("body_highlight") val bodyHighlight: String?,
    @SerializedName("cta") val cta: String = "",
    @SerializedName("title") val title: String = "",
)
