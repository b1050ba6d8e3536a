/*
 * Maps a grid DTO and its collections to the domain grid, maps id and name pairs with nulls turned
 * into empty strings, and builds a fixed placeholder grid. Collections go through
 * CollectionDTO.mapToDomainModel, so their item ids and numberOfResults follow its rules.
 * dummyGrid reuses the collection addEmpty padding to fill each collection.
 */
package com.domain.mapper.grid

import com.solsavan.core.utils.extensions.toStringValue
import com.domain.data.dto.grid.CollectionDTO
import com.domain.data.dto.grid.GridDTO
import com.domain.data.dto.grid.IdNameDTO
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.GridDomainModel
import com.domain.domain.model.grid.GridItemType
import com.domain.domain.model.grid.IdNameDomainModel

internal fun GridDTO.mapToDomainModel(): GridDomainModel =
    GridDomainModel(
        id = this.id,
        collections = createCollectionList(this.collections),
    )

internal fun IdNameDTO.mapToDomainModel(): IdNameDomainModel =
    IdNameDomainModel(
        id = this.id ?: "",
        name = this.name ?: "",
    )

internal fun createCollectionList(collections: List<CollectionDTO>): List<CollectionDomainModel> =
    mutableListOf<CollectionDomainModel>().apply {
        // Adds each mapped collection to the new list in input order, and an empty input gives a
        // grid with no collections.
        collections.map {
            add(it.mapToDomainModel())
        }
    }

/**
 * Returns four collections built the same way. Each has a name of fifteen spaces and an empty list
 * padded by addEmpty to eight DummyItem cells with no AddItem, which is why numberOfResults is set
 * to eight rather than counted. Every id comes from its own toStringValue call.
 */
internal fun dummyGrid(): GridDomainModel =
    GridDomainModel(
        id = toStringValue(),
        collections = listOf(
            CollectionDomainModel(
                id = toStringValue(),
                name = " ".repeat(15),
                items = mutableListOf<CollectionItemDomainModel>().addEmpty(
                    showAddButton = false,
                    itemType = GridItemType.DummyItem,
                ),
                numberOfResults = 8,
            ),
            CollectionDomainModel(
                id = toStringValue(),
                name = " ".repeat(15),
                items = mutableListOf<CollectionItemDomainModel>().addEmpty(
                    showAddButton = false,
                    itemType = GridItemType.DummyItem,
                ),
                numberOfResults = 8,
            ),
            CollectionDomainModel(
                id = toStringValue(),
                name = " ".repeat(15),
                items = mutableListOf<CollectionItemDomainModel>().addEmpty(
                    showAddButton = false,
                    itemType = GridItemType.DummyItem,
                ),
                numberOfResults = 8,
            ),
            CollectionDomainModel(
                id = toStringValue(),
                name = " ".repeat(15),
                items = mutableListOf<CollectionItemDomainModel>().addEmpty(
                    showAddButton = false,
                    itemType = GridItemType.DummyItem,
                ),
                numberOfResults = 8,
            ),
        ),
    )
