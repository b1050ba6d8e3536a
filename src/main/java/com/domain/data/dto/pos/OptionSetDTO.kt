/*
 * Gson-mapped option set with a nullable id and name plus its options.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class OptionSetDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("options") val options: List<OptionDTO>,
) {
    /**
     * Each option has only a nullable id and name.
     */
    data class OptionDTO(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
    )
}
