/*
 * Maps folder DTOs and their product items to domain models. It can also pad a folder's item list
 * with placeholder products up to eight entries, changing the list in place.
 */
package com.domain.mapper.grid

import com.solsavan.core.utils.extensions.unmovableText
import com.domain.data.dto.grid.FolderDTO
import com.domain.data.dto.grid.FolderItemDTO
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.GridItemType
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.mapper.pos.mapToDomainModel

internal fun FolderDTO.mapToDomainModel(): FolderDomainModel =
    FolderDomainModel(
        id = this.id,
        name = this.name,
        type = this.type,
        items = createFolderItemList(this.items),
    )

internal fun FolderItemDTO.mapToDomainModel(): FolderItemDomainModel =
    FolderItemDomainModel(
        product = product.mapToDomainModel(),
    )

// Pads the folder with placeholder products up to eight items; the first one is the add button.
internal fun MutableList<FolderItemDomainModel>.addEmpty(): List<FolderItemDomainModel> {
    if (this.size >= 8) {
        return this
    }
    // Example: an empty folder gets a count of eight, giving one AddItem and then seven EmptyItem
    // cells. Five items give one AddItem and two EmptyItem cells. Unlike the collection version,
    // the add button cannot be turned off.
    val count = 8 - this.size
    for (i in 0 until count) {
        this.add(
            FolderItemDomainModel(
                product = ProductDomainModel(
                    id = unmovableText(),
                ),
                itemType = if (i == 0) {
                    GridItemType.AddItem
                } else {
                    GridItemType.EmptyItem
                },
            ),
        )
    }
    return this
}

internal fun createFolderItemList(items: List<FolderItemDTO>): List<FolderItemDomainModel> =
    mutableListOf<FolderItemDomainModel>().apply {
        items.map {
            add(it.mapToDomainModel())
        }
    }
