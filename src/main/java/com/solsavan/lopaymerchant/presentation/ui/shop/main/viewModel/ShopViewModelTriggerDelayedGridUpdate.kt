/*
 * Waits the given number of milliseconds, then calls updateGridRemote.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import kotlinx.coroutines.delay

internal suspend fun ShopViewModel.triggerDelayedGridUpdate(
    delay : Long
) {
    delay(delay)
    updateGridRemote()
}
