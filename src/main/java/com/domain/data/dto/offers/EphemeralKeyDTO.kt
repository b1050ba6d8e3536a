/*
 * Ephemeral key record; the JSON key "object" maps to obj because object is a Kotlin keyword.
 */
package com.domain.data.dto.offers

import com.google.gson.annotations.SerializedName

data class EphemeralKeyDTO(
    val id: String,
    @SerializedName("object")
    val obj: String,
    val created: Int,
    val expires: Int,
    val livemode: Boolean,
    val secret: String
)
