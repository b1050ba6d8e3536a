/*
 * A generic id and name pair. Either may be null when the JSON lacks it.
 */
package com.domain.data.dto.grid

import com.google.gson.annotations.SerializedName

data class IdNameDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
