/*
 * Product data tying categories, option sets, variants, tags and taxes; lacking @SerializedName,
 * any Gson mapping keys on property names.
 */
package com.domain.data.dto.pos

import com.domain.data.dto.common.TaxDTO

data class ProductDTO(
    val id: String?,
    val name: String,
    val description: String?,
    val imageUrls: List<String>?,
    val colour: String?,
    val salesInfo: SalesInfoDTO?,
    val categories: List<CategoryDTO>,
    val options: List<OptionSetDTO>,
    val variants: List<VariantDTO>,
    val tags: List<TagDTO>?,
    val taxes: List<TaxDTO>,
) {
    /**
     * Shared with CategoryListDTO; id and name are non-null here.
     */
    data class CategoryDTO(
        val id: String,
        val name: String,
    )
}
