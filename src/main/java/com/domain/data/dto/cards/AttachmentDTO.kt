/*
 * Describes one file attachment as Gson maps it from JSON; every field is nullable, so an absent
 * key leaves that property null.
 */
package com.domain.data.dto.cards

import com.google.gson.annotations.SerializedName

data class AttachmentDTO(
    @SerializedName("extension")
    val extension: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("mimetype")
    val mimetype: String?,

    @SerializedName("originalname")
    val originalName: String?,

    @SerializedName("size")
    val size: Int?,

    @SerializedName("url")
    val url: String?
)
