/*
 * Gson body carrying only the URL of one image, under "url".
 */
package com.domain.data.dto.images

import com.google.gson.annotations.SerializedName

data class ImageToProcessDTO(
    @SerializedName("url")
    val url: String
)
