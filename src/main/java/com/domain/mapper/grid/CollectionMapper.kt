/*
 * Maps collection DTOs to domain collections and can pad an item list with placeholder cells up to
 * eight entries. createCollectionItemsList maps each DTO item in input order, and addEmpty fills
 * the remaining slots of a mutable list in place.
 */
package com.domain.mapper.grid

import com.solsavan.core.utils.extensions.unmovableText
import com.domain.data.dto.grid.CollectionDTO
import com.domain.data.dto.grid.CollectionItemDTO
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.GridItemType
import com.domain.mapper.pos.mapToDomainModel
import java.util.UUID

internal fun CollectionDTO.mapToDomainModel(): CollectionDomainModel =
    CollectionDomainModel(
        id = this.id,
        name = this.name,
        items = createCollectionItemsList(this.items),
        numberOfResults = this.items.size,
    )

internal fun CollectionItemDTO.mapToDomainModel(): CollectionItemDomainModel =
    CollectionItemDomainModel(
        id = UUID.randomUUID().toString(),
        folder = this.folder?.mapToDomainModel(),
        product = this.product?.mapToDomainModel(),
        itemType = GridItemType.GridItem,
    )

// Pads the list with placeholder cells up to eight items.
internal fun MutableList<CollectionItemDomainModel>.addEmpty(
    showAddButton: Boolean = true,
    itemType: GridItemType = GridItemType.EmptyItem,
): List<CollectionItemDomainModel> {
    if (this.size >= 8) {
        return this
    }
    // Example: three items give a count of five. With showAddButton the first added cell is an
    // AddItem and the other four take itemType, ending at eight. Lists already at eight or more
    // are returned unchanged, never trimmed.
    val count = 8 - this.size
    for (i in 0 until count) {
        this.add(
            CollectionItemDomainModel(
                id = unmovableText(),
                itemType = if (i == 0 && showAddButton) {
                    GridItemType.AddItem
                } else {
                    itemType
                },
            ),
        )
    }
    return this
}

internal fun createCollectionItemsList(items: List<CollectionItemDTO>): List<CollectionItemDomainModel> =
    mutableListOf<CollectionItemDomainModel>().apply {
        items.map {
            add(it.mapToDomainModel())
        }
    }
