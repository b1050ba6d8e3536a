/*
 * Gson reads an object with accept and end_user keys into these classes, nesting one class under
 * each key.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("accept")
    val accept: Accept,
    @SerializedName("end_user")
    val endUser: EndUser
) {
    /**
     * Each of the three strings is nullable, so an absent copy or highlight key reads as null.
     */
    data class Accept(
        @SerializedName("copy")
        val copy: String?,
        @SerializedName("privacy_highlight")
        val privacyHighlight: String?,
        @SerializedName("terms_highlight")
        val termsHighlight: String?
    )


    /**
     * Here the copy key sits beside a single highlight key rather than two.
     */
    data class EndUser(
        @SerializedName("copy")
        val copy: String?,
        @SerializedName("highlight")
        val highlight: String?
    )
}
