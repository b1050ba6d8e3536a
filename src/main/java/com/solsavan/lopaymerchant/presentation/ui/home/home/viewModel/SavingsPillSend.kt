/*
 * Sends savings pill data into the view model's eventChannel, suspending until the channel accepts
 * it.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPillData

internal suspend fun HomeViewModel.sendSavingsPill(data: SavingsMainPillData) {
    eventChannel.send(data)
}
