/*
 * Turns each ServiceListener state from a merchant flow into banner updates on the view model, and
 * on errors it also emits a failed home state. An idle state marks the banner as loading.
 * Payout-toggled and empty states reload the current merchant and refill the payout text, the
 * pause flag and the dropdown. An ErrorState stops loading and reports its error. Each update
 * copies the current bannerState value, so nothing changes while that value is null.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.lopaymerchant.services.EmptyState
import com.solsavan.lopaymerchant.services.ErrorState
import com.solsavan.lopaymerchant.services.IdleState
import com.solsavan.lopaymerchant.services.PayoutToggledState
import com.solsavan.lopaymerchant.services.ServiceListener
import kotlinx.coroutines.flow.FlowCollector

class MerchantStateCollector(val viewModel: HomeViewModel) : FlowCollector<ServiceListener>{
    override suspend fun emit(value: ServiceListener) {
        when(value) {
            IdleState -> viewModel.bannerState.value = viewModel.bannerState.value?.copy(
                isLoading = true
            )

            PayoutToggledState, EmptyState -> {
                val merchant = viewModel.merchantServices.getCurrentMerchant()
                viewModel.bannerState.value = viewModel.bannerState.value?.copy(
                    payoutFrequency = if (viewModel.teamsService.canViewPayouts()) {
                        viewModel.localisationService.getPayoutFrequency(merchant)
                    } else {
                        ""
                    },
                    isPayoutPaused = merchant.payoutSchedule.paused,
                    isLoading = false,
                    dropdownOptions = viewModel.buildMenuItems()
                )
            }
            is ErrorState -> {
                viewModel.bannerState.value = viewModel.bannerState.value?.copy(
                    isLoading = false
                )
                viewModel.emitState(
                    HomeViewModel.initialState().copy(
                        baseState = HomeViewModel.initialState().baseState.failure(
                            value.error
                        )
                    )
                )
            }
        }
    }
}
