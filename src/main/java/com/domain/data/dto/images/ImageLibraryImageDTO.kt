/*
 * Gson model of one library image, pairing a nested credit with a processing URL and a thumbnail
 * URL.
 */
package com.domain.data.dto.images

import com.google.gson.annotations.SerializedName

data class ImageLibraryImageDTO(
    @SerializedName("credit")
    val creditDTO: CreditDTO,
    @SerializedName("processingUrl")
    val processingUrl: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String
) {
    /**
     * Credit pairs a full name with an Unsplash URL.
     */
    data class CreditDTO(
        @SerializedName("fullName")
        val fullName: String,
        @SerializedName("unsplashUrl")
        val unsplashUrl: String
    )
}
