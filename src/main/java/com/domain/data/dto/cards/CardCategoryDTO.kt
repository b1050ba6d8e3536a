/*
 * A recursive category node. Its categories hold children of the same type and are null when the
 * JSON omits them.
 */
package com.domain.data.dto.cards

import com.google.gson.annotations.SerializedName

data class CardCategoryDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("categories")
    val categories: List<CardCategoryDTO>?
)
