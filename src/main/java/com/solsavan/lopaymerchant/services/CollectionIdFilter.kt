package com.solsavan.lopaymerchant.services

import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.domain.domain.model.grid.CollectionDomainModel

// kind 0 matches a collection, any other kind a collection digest, against the selected collection's id
class CollectionIdFilter(private val grid: GridStore, private val kind: Int) : (Any?) -> Boolean {
    /**
     * The item must be of the type for this kind, or the cast throws; selectedIndex is read on
     * every call, so the filter follows later selection changes.
     */
    override fun invoke(it: Any?): Boolean = when (kind) {
        0 -> (it as CollectionDomainModel).id == grid.getCollectionId(grid.selectedIndex)
        else -> (it as CollectionDigestDomainModel).id == grid.getCollectionId(grid.selectedIndex)
    }
}
