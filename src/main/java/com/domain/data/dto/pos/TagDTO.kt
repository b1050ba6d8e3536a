/*
 * Gson model of a single tag with an id, a name and a highlight flag.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class TagDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("highlightDuringSale") val highlightDuringSale: Boolean
)
