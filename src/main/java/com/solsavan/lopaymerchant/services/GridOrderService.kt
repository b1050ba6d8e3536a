package com.solsavan.lopaymerchant.services

import com.domain.domain.model.grid.CollectionItemDomainModel

/** Saves a reordered shop grid: the items become the selected collection's items. */
object GridOrderService {
    fun saveOrder(store: GridStore, items: List<CollectionItemDomainModel>) = GridStore.setItems(store, items)
}
