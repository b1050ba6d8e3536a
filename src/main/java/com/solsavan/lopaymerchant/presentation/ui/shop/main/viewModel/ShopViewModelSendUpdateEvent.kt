/*
 * Sends Unit on the event channel, suspending until the channel accepts it.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

internal suspend fun ShopViewModel.sendUpdateEvent() {
    eventChannel.send(Unit)
}
