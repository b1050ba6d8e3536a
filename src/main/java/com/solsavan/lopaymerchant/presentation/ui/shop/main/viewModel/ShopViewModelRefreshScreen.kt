/*
 * Resets the shop screen by clearing collection items, reloading the grid, resetting paging and
 * scrolling to the grid.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import app.velvelix.base.ScrollToGrid.INSTANCE as ScrollToGrid

internal suspend fun ShopViewModel.refreshScreenAction() {
    getCollectionItems().clear()
    loadGrid()
    resetPagination()
    navigate(ScrollToGrid)
    posHelper.enabled = false
}
