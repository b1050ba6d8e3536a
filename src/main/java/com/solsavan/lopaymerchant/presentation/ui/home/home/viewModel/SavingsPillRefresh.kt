/*
 * After a one-second delay, fires the loaded and then the requested savings-pill events, and marks
 * the pill as collecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import homescreen.SavingsPillLoaded
import homescreen.SavingsPillRequested
import kotlinx.coroutines.delay

internal suspend fun HomeViewModel.refreshSavingsPill() {
    delay(1000)
    this.handleEvent(SavingsPillLoaded)
    this.handleEvent(SavingsPillRequested)
    this.savingsPillCollecting = true
}
