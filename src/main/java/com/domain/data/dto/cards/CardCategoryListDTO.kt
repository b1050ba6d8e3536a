/*
 * The wrapper Gson reads, holding the top-level card category nodes.
 */
package com.domain.data.dto.cards

import com.google.gson.annotations.SerializedName

data class CardCategoryListDTO(
    @SerializedName("categories")
    val categories: List<CardCategoryDTO>
)
