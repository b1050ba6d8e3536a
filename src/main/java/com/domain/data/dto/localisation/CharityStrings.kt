/*
 * Gson DTO for charity strings, where a missing saveCTA or title key stays null.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class CharityStrings(
    @SerializedName("saveCTA") val saveCTA: String?,
    @SerializedName("title") val title: String?,
)
