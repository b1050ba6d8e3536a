/*
 * Holds one announcement as Gson parses it from JSON, with each property bound to the key in its
 * SerializedName annotation. The nested Action pairs an optional title with an optional url.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * The property isDismissible is read from the JSON key isDismissable, so renaming the property
 * does not change the key.
 */
data class AnnouncementStrings(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("bgColorHex")
    val bgColorHex: String?,
    @SerializedName("body")
    val body: String,
    @SerializedName("capabilitiesRequired")
    val capabilitiesRequired: List<String>?,
    @SerializedName("checkConditions")
    val checkConditions: List<String>?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("isDismissable")
    val isDismissible: Boolean?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("title")
    val title: String
) {
    /**
     * Both fields are nullable, so either one may be missing.
     */
    data class Action(
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    )
}
