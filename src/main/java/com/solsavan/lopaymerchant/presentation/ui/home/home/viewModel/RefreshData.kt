/*
 * Reloads everything the home screen shows. It refreshes screen data, fetches merchant, config and
 * (when allowed) balance through their use cases, then writes the resulting uiState into merchant
 * services. It then updates the savings pill and quick actions, makes sure both private socket
 * channels are subscribed, and finally emits the initial state. uiState is read only after all use
 * case calls return.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams

internal suspend fun HomeViewModel.loadAllHomeData() {
    refreshHomeScreenData()
    merchantUseCase.invoke(
        MerchantParams.MerchantIDParam(merchantServices.getMerchantId()),
        DispatcherProvider, ::homeUpdatesOnEventHandler
    )
    merchantConfigUseCase.invoke(
        ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()),
        DispatcherProvider, ::homeUpdatesOnEventHandler
    )
    // The balance is fetched only for owners or members who can view it; otherwise uiState.balance
    // keeps its earlier value.
    if (teamsService.isOwner() || teamsService.canViewBalance())
        merchantBalanceUseCase.invoke(
            MerchantParams.MerchantIDParam(merchantServices.getMerchantId()),
            DispatcherProvider, ::homeUpdatesOnEventHandler
        )
    // A single snapshot is taken, so the config, savings data and merchant written below all come
    // from the same state.
    val uiState = this.uiState
    merchantServices.setMerchantConfig(uiState.config, true)
    uiState.data?.let { homeScreen ->
        val vouchers = homeScreen.vouchers
        updateSavingsPillData(homeScreen.rewards.balance.remaining, vouchers)
    }
    // The stored merchant gets its availableBalance replaced by the balance held in uiState.
    merchantServices.updateAndSetMerchant(uiState.merchant.copy(availableBalance = uiState.balance))

    // Quick actions are rebuilt only for owners, and only when no items are loaded yet.
    if (teamsService.isOwner() && allItems.isEmpty()) refreshQuickActions()

    // Resubscribe unless both private channels are already subscribed
    val isConnected = try {
        // Channel names are built from ids; for example, merchant id 42 gives
        // "private-merchant-42".
        val merchantChannel = "private-merchant-${socketService.merchantServices.getMerchantId()}"
        val userChannel = "private-user-${socketService.merchantServices.getUserId()}"
        socketService.userSocket.getPrivateChannel(userChannel)?.isSubscribed == true
                && socketService.merchantSocket.getPrivateChannel(merchantChannel)?.isSubscribed == true
    } catch (e: Exception) {
        // Any exception counts as not connected, so both channels are resubscribed.
        false
    }
    // Both channels are resubscribed even if only one of them is missing.
    if (!isConnected) {
        socketService.subscribeUserChannel()
        socketService.subscribeMerchantChannel(null)
    }

    emitState(HomeViewModel.initialState())
}
