/*
 * Models a grid collection as a paginated list of items, plus checks that classify each item.
 */
package com.domain.domain.model.grid

import com.domain.domain.model.pos.PaginatedListDomainModel

data class CollectionDomainModel(
    val id: String,
    val name: String,
    override val items: List<CollectionItemDomainModel>,
    override val numberOfResults: Int
) : PaginatedListDomainModel<CollectionItemDomainModel>()

/**
 * Items that have both a folder and a product, or neither, match neither check.
 */
fun CollectionItemDomainModel.isAFolder() = this.product == null && this.folder != null
fun CollectionItemDomainModel.isAProduct() = this.product != null && this.folder == null
