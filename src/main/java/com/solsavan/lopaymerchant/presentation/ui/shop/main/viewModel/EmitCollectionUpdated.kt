/*
 * Briefly publishes an updated collection: emits the index and items on broadcastState, then emits
 * null after one second.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.mapper.grid.addEmpty
import kotlinx.coroutines.delay

internal suspend fun ShopViewModel.emitCollectionUpdated(
    collectionIndex: Int,
    updatedItems: List<CollectionItemDomainModel>?
) {
    // Null input stays null; addEmpty works on a mutable copy.
    val result = updatedItems?.toMutableList()?.addEmpty()
    broadcastState.emit(Pair(collectionIndex, result))
    delay(1000)
    broadcastState.emit(null)
}
