/*
 * Gson fills url and productId from matching keys, and either may be null.
 */
package com.domain.data.dto.config

import com.google.gson.annotations.SerializedName

data class ImageResponseDTO(
    @SerializedName("url")
    val url: String?,
    @SerializedName("productId")
    val productId: String?,
)
