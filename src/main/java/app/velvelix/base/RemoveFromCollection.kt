/*
 * CollectionAction message that wraps one collection item; equality compares that item.
 */
package app.velvelix.base

import com.domain.domain.model.grid.CollectionItemDomainModel

data class RemoveFromCollection(
    val collectionItem: CollectionItemDomainModel
) : CollectionAction()
