/*
 * Carries one page of categories plus page size, offset and result count.
 */
package com.domain.domain.model.pos

data class CategoryListDomainModel(
    val pageSize: Int,
    val pageOffset: Int,
    val numberOfResults: Int,
    val categories: List<ProductDomainModel.CategoryDomainModel>,
)
