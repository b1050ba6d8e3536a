/*
 * Gson wrapper whose JSON key "unsplash" is read into the images list.
 */
package com.domain.data.dto.images

import com.google.gson.annotations.SerializedName

data class ImageLibraryListDTO(
    @SerializedName("unsplash")
    val images: List<ImageLibraryImageDTO>
)
