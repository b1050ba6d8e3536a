/*
 * A named grid collection whose items each hold a folder or a product.
 */
package com.domain.data.dto.grid

import com.google.gson.annotations.SerializedName

data class CollectionDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("items") val items: List<CollectionItemDTO>
)
