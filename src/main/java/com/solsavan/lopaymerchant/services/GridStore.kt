/*
 * Keeps the grid of collections in memory, along with the selected collection and whether the grid
 * has changed. Every write goes through setGridDomainModel, which also raises the modified flag.
 * Edits to a collection all end in replaceCollection, which swaps in the entry with the matching
 * id. The companion helpers read and edit the collection at selectedIndex, so callers set
 * selectedIndex first.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.replaceWhere
import com.solsavan.core.utils.extensions.toStringValue
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.GridDomainModel

class GridStore {
    /**
     * The companion helpers index the collections list with this directly, so it must lie within
     * the current list.
     */
    var selectedIndex = 0

    /**
     * Until the shop loads the grid it has no collections, so a product deleted from the catalogue
     * before the Sale tab was opened leaves no grid to edit.
     */
    private var gridDomainModel = GridDomainModel(null, emptyList())

    /**
     * Every grid replacement sets this to true, and nothing in this class sets it back to false.
     */
    var modified = false

    fun getGridDomainModel(): GridDomainModel {
        return this.gridDomainModel
    }

    /**
     * Builds a new list with one id and name pair per collection, in grid order, so an empty grid
     * gives an empty list.
     */
    fun collectionDigests(): ArrayList<CollectionDigestDomainModel> {
        val arrayList = ArrayList<CollectionDigestDomainModel>()
        for (collectionDomainModel in this.gridDomainModel.collections) {
            arrayList.add(
                CollectionDigestDomainModel(
                    id = collectionDomainModel.id,
                    name = collectionDomainModel.name
                )
            )
        }
        return arrayList
    }

    /** The placeholder grid's names for [setGridDomainModel] and [collectionDigests]. */
    fun setGrid(grid: GridDomainModel) = setGridDomainModel(grid)
    fun gridItems() = collectionDigests()

    /**
     * An index at or past the size gives an empty id instead of throwing. For example, with three
     * collections, index 3 takes the else branch.
     */
    fun getCollectionId(num: Int): String = if (
        !this.gridDomainModel.collections.isEmpty()
        && num < this.gridDomainModel.collections.size
    ) {
        getGridDomainModel().collections[num].id
    } else {
        ""
    }

    fun setGridDomainModel(gridDomainModel: GridDomainModel) {
        this.gridDomainModel = gridDomainModel
        this.modified = true
    }

    /**
     * Stores a grid copy holding the new collections list through setGridDomainModel, so the edit
     * also marks the store modified.
     */
    fun replaceCollection(collectionDomainModel: CollectionDomainModel) {

        // Replace the collection with the same id
        var filteredColItems: List<CollectionDomainModel> =
            gridDomainModel.collections.replaceWhere(
                collectionDomainModel,
                IdMatchPredicate(collectionDomainModel, 0)
            )
        setGridDomainModel(this.gridDomainModel.copy(collections = filteredColItems))

    }

    /**
     * The entry at index supplies the id, so the copy replaces that same entry. An index outside
     * the list throws from the list lookup.
     */
    fun setItemsAt(index: Int, collectionItems: List<CollectionItemDomainModel>) {
        replaceCollection(
            getGridDomainModel().collections[index].copy(items = collectionItems)
        )
    }


    companion object {

        fun setItems(store: GridStore, acceptedRes: List<CollectionItemDomainModel>) {
            store.setItemsAt(store.selectedIndex, acceptedRes)
        }

        /**
         * First drops every existing item the predicate matches, then adds one new item per folder
         * entry with a fresh id and that entry's product, so the new items come last. For example,
         * items [a, b] with b matched and a two-entry folder become [a, x, y]. The item must carry
         * a folder, or the !! throws.
         */
        fun addFolderItems(store: GridStore, collectionItemDomainModel: CollectionItemDomainModel) {
            val collection: CollectionDomainModel =
                store.getGridDomainModel().collections[store.selectedIndex]
            var prevItems = collection.items.toMutableList()

            //Remove If Exists
            val predicate: (CollectionItemDomainModel) -> Boolean =
                CollectionItemIdPredicate(collectionItemDomainModel, 1)
            prevItems.removeIf {
                predicate(it)
            }

            //Add New Items
            val folderItems = collectionItemDomainModel.folder!!.items
            for (item in folderItems) {
                prevItems.add(
                    CollectionItemDomainModel(
                        id = toStringValue(),
                        product = item.product
                    )
                )
            }

            store.replaceCollection(collection.copy(items = prevItems))
        }

        /**
         * Works on the selected collection and writes the result back through replaceCollection,
         * which marks the store modified.
         */
        fun removeItem(
            store: GridStore,
            collectionItemDomainModel: CollectionItemDomainModel
        ) {
            val collection: CollectionDomainModel =
                store.getGridDomainModel().collections[store.selectedIndex]
            var filteredItems: List<CollectionItemDomainModel> =
                collection.items.replaceWhere(
                    collectionItemDomainModel,
                    CollectionItemIdPredicate(collectionItemDomainModel, 0)
                )

            store.replaceCollection(
                collection.copy(
                    items = filteredItems
                ),
            )
        }
    }
}
