/*
 * Gson-mapped page of option sets, with the same paging fields as CategoryListDTO and a list of
 * OptionSetDTO.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class OptionSetListDTO(
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageOffset") val pageOffset: Int,
    @SerializedName("numberOfResults") val numberOfResults: Int,
    @SerializedName("optionSets") val optionSets: List<OptionSetDTO>
)
