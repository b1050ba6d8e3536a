/*
 * Swaps in a new pagingState on paginationState, leaving its other fields unchanged.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import paging.PagingState

internal suspend fun ShopViewModel.updatePagingState(state: PagingState) {
    paginationState.value = paginationState.value.copy(pagingState = state)
}
