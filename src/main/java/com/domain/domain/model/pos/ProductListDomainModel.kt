package com.domain.domain.model.pos

/**
 * numberOfResults is passed separately from items, so it need not equal items.size.
 */
data class ProductListDomainModel(
    val pageSize: Int,
    val pageOffset: Int,
    override val numberOfResults: Int,
    override val items: List<ProductDomainModel>,
) : PaginatedListDomainModel<ProductDomainModel>()
