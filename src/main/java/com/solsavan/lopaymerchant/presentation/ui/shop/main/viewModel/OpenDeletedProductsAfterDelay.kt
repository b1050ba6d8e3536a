/*
 * Suspends for 500 milliseconds, then navigates with ShowDeletedProducts; cancelling during the
 * wait skips navigation.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import app.velvelix.base.ShowDeletedProducts.INSTANCE as ShowDeletedProducts
import kotlinx.coroutines.delay

internal suspend fun ShopViewModel.openDeletedProductsAfterDelay() {
    delay(500)
    navigate(ShowDeletedProducts)
}
