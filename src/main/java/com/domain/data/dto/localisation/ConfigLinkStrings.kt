/*
 * Gson DTO for link configuration text, where each field stays null when its key is absent.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class ConfigLinkStrings(
    @SerializedName("body") val body: String?,
    @SerializedName("primaryAction") val primaryAction: String?,
    @SerializedName("title") val title: String?,
)
