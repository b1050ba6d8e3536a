/*
 * Merges one loaded page of products into the view model's accumulated list and its pagination
 * state.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.domain.domain.model.pos.ProductDomainModel

// Appends a loaded page of products and updates the pagination state.
internal suspend fun ShopViewModel.paginationHandler(
    products: List<ProductDomainModel>,
    page: Int,
    totalProducts: Int,
    endReached: Boolean,
) {
    loadedItems.addAll(products)
    // isEmpty becomes true for an empty page or once the end is reached, even while items still
    // holds earlier pages.
    paginationState.value = getPaginationState().copy(
        items = loadedItems,
        endReached = endReached,
        isEmpty = products.isEmpty() || endReached,
        totalProducts = totalProducts,
        page = page,
    )
   isListEmpty = loadedItems.isEmpty()
    updateGridIntro()
}
