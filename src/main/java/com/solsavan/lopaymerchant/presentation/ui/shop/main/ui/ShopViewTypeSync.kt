/*
 * Copies the ViewModel's viewType into the local shopViewType state whenever the two differ, so
 * the ViewModel's value replaces any local selection.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.runtime.MutableState
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.sybevex.core.ui.composables.pos.ShopViewType

/**
 * Synchronizes the local shopViewType state with the viewModel's viewType value.
 */
suspend fun syncShopViewType(viewModel: ShopViewModel, shopViewType: MutableState<ShopViewType>) {
    if (viewModel.viewType.value != shopViewType.value) {
        shopViewType.value = viewModel.viewType.value
    }
}
