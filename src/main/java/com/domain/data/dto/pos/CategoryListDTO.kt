/*
 * Gson-mapped page of categories whose paging fields describe the page, reusing ProductDTO's
 * nested CategoryDTO for entries.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class CategoryListDTO(
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageOffset") val pageOffset: Int,
    @SerializedName("numberOfResults") val numberOfResults: Int,
    @SerializedName("categories") val categories: List<ProductDTO.CategoryDTO>
)
