package com.domain.domain.model.pos

import java.util.UUID

/**
 * numberOfResults is passed separately from items, so it need not equal items.size.
 */
data class ProductListDomainModel(
    val pageSize: Int,
    val pageOffset: Int,
    override val numberOfResults: Int,
    override val items: List<ProductDomainModel>,
) : PaginatedListDomainModel<ProductDomainModel>()

fun ProductListDomainModel.addEmptyViews(): ProductListDomainModel {
    // Copies the items and pads them with empty placeholder products
    val listItems: ArrayList<ProductDomainModel> = ArrayList()
    listItems.addAll(items)
    // Fill up to 8 entries, each placeholder only carries a random id
    var ghostNum = 8 - listItems.size
    // With 8 or more items the count is zero or negative, so nothing is added; 5 items get 3
    // placeholders.
    while (ghostNum > 0) {
        listItems.add(ProductDomainModel(UUID.randomUUID().toString()))
        ghostNum -= 1
    }
    return this.copy(items = listItems)
}

fun ProductListDomainModel.getPageOffset(): Int? = when {
    // No next page when the list is empty or the last page wasn't full
    items.isEmpty() || numberOfResults < pageSize -> null
    else -> pageOffset + 1
}
