/*
 * Adapts a folder or product click into a call that passes the stored collection item to onSelect.
 */
package com.sybevex.core.ui.composables.pos.grid

import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.pos.ProductDomainModel

class CollectionItemClick(
    val onSelect: (CollectionItemDomainModel) -> Unit,
    val item: CollectionItemDomainModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument is only cast to check its type; a mismatch throws before onSelect runs.
        when (kind) {
            0 -> {
                p1 as FolderDomainModel
                onSelect(item)
            }
            else -> {
                p1 as ProductDomainModel
                onSelect(item)
            }
        }
    }
}
