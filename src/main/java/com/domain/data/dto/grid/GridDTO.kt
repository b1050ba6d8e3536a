/*
 * The grid's root: its id and its list of collections, as Gson reads them.
 */
package com.domain.data.dto.grid

import com.google.gson.annotations.SerializedName

data class GridDTO(
    @SerializedName("id") val id: String,
    @SerializedName("collections") val collections: List<CollectionDTO>
)
