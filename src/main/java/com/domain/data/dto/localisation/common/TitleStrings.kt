/*
 * Wraps a single title string read from the JSON key "title".
 */
package com.domain.data.dto.localisation.common

import com.google.gson.annotations.SerializedName

data class TitleStrings(
    @SerializedName("title") val title: String
)
