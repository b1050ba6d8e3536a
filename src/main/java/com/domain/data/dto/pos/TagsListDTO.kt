/*
 * Gson model of one page of tags, with the same paging fields as the product list response.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class TagsListDTO(
    @SerializedName("tags") val tags: List<TagDTO>,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageOffset") val pageOffset: Int,
    @SerializedName("numberOfResults") val numberOfResults: Int
)
