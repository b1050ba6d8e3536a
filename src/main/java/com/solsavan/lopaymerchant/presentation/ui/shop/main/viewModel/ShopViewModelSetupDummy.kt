/*
 * Fills the shop with a placeholder grid after a short delay and derives the shown collection
 * items from it. When offline, it also restores the initial state and marks the view model
 * inactive.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.utils.extensions.replaceListContents
import com.domain.mapper.grid.dummyGrid
import kotlinx.coroutines.delay

internal suspend fun ShopViewModel.setupDummy(manualRetry: Boolean) {
    delay(100)
    val dummyGrid = dummyGrid()
    gridHelper.setGrid(dummyGrid)
    val dummyCollections = dummyGrid.collections
    refreshCollections()
    replaceListContents(
        collectionDigests,
        gridHelper.gridItems()
    )
    // Falls back to the first collection when the selected index is out of range.
    val newCollectionItems = if (dummyCollections.isEmpty()) {
        getCollectionItems()
    } else {
        // Example: with three collections and selectedIndex 5, the first collection's items are
        // shown.
        if (selectedIndex >= dummyCollections.size) dummyCollections.first()
            .items.toMutableList() else dummyCollections[selectedIndex].items.toMutableList()
    }
    emitCollectionUpdated(newCollectionItems)
    updateCollectionCount()
    if(!isNetworkAvailable()) {
        emitState(createInitialState())
        isActive = false
    }
    // A manual retry also calls loadGrid once the placeholder is in place.
    if(manualRetry) loadGrid()
}
