/*
 * A folder with an id, name and type string, whose items each wrap one product.
 */
package com.domain.data.dto.grid

import com.google.gson.annotations.SerializedName

data class FolderDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: List<FolderItemDTO>
)
