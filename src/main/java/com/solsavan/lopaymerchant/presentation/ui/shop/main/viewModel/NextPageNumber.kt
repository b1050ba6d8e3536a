/*
 * Returns the page stored in _paginationState plus one, e.g. 2 becomes 3.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

internal suspend fun ShopViewModel.nextPageNumber(items: List<*>?) =
    _paginationState.value.page + 1
