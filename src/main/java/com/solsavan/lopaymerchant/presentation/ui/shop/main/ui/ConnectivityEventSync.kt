/*
 * Sends ConnectionRestored or ConnectionLost to the ViewModel only when the connectivity flag
 * disagrees with the ViewModel's isActive value.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import contract.ConnectionLost
import contract.ConnectionRestored

/**
 * Synchronizes connectivity state changes with the ViewModel.
 */
suspend fun syncConnectivity(isConnected: Boolean, viewModel: ShopViewModel) {
    // If the flag already matches isActive, neither branch runs, so repeated calls send nothing.
    if (isConnected && !viewModel.isActive) {
        viewModel.handleEvent(ConnectionRestored)
    }
    if (!isConnected && viewModel.isActive) {
        viewModel.handleEvent(ConnectionLost)
    }
}
