/*
 * Declares a paged list's shape: a result count plus the current items.
 */
package com.domain.domain.model.pos

abstract class PaginatedListDomainModel<Item> {
    abstract val numberOfResults: Int
    abstract val items: List<Item>
}
