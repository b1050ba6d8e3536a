package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

/** Asks the pagination handler to load the next page of items. */
internal suspend fun ShopViewModel.loadNextListItems() {
    paginationHandler.loadNextItems()
}
