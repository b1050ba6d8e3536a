/*
 * Tests whether a collection item's id equals the id of the item passed in, and gives the same
 * result for any matchMode value.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.model.grid.CollectionItemDomainModel

class CollectionItemIdPredicate(
    val item: CollectionItemDomainModel,
    val matchMode: Int
) : (CollectionItemDomainModel) -> Boolean {

    override fun invoke(it: CollectionItemDomainModel): Boolean {
        return when (matchMode) {
            0 -> it.id == item.id
            else -> { it.id == item.id }
        }
    }
}
