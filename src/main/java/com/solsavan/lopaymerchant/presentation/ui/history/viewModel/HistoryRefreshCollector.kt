/*
 * Maps payout service events onto the history screen's merchant card in HistoryViewModel. A
 * loading event flags the card as busy. A toggled or idle event refreshes the payout frequency,
 * pause state and history items from the current merchant and clears the flag. An error clears the
 * flag and then shows a default base state carrying the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.viewModel

import com.solsavan.lopaymerchant.services.ErrorState
import com.solsavan.lopaymerchant.services.IdleState
import com.solsavan.lopaymerchant.services.PayoutLoadingState
import com.solsavan.lopaymerchant.services.PayoutToggledState
import com.solsavan.lopaymerchant.services.ServiceListener
import kotlinx.coroutines.flow.FlowCollector

// Reflects payout state changes in the merchant card of the history screen.
class HistoryRefreshCollector(val viewModel: HistoryViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be ServiceListener instances, and events not matched below are ignored.
        when (val serviceListenerEvent = value as ServiceListener) {
            PayoutLoadingState -> {
                val state = viewModel.currentState()
                val card = viewModel.currentState().merchantCardData
                // If no card exists yet, merchantCardData stays null.
                viewModel.updateState(state.copy(merchantCardData = card?.copy(isPayoutLoading = true)))
            }
            PayoutToggledState, IdleState -> {
                val merchantDomainModel = viewModel.merchantServices.getCurrentMerchant()
                val state = viewModel.currentState()
                val card = viewModel.currentState().merchantCardData
                var updatedCard = card
                if (card != null) {
                    val isPayoutPaused = merchantDomainModel.payoutSchedule.paused
                    val recentPayments = HistoryViewModel.buildHistoryList(viewModel)
                    // The payout frequency is shown only to admins, and other members get an empty
                    // string.
                    updatedCard = card.copy(
                        payoutFrequency = if (viewModel.memberPermissions.isAdmin) viewModel.localisationService.getPayoutFrequency(merchantDomainModel) else "",
                        isPayoutPaused = isPayoutPaused,
                        isPayoutLoading = false,
                        historyItems = recentPayments
                    )
                }
                viewModel.updateState(state.copy(merchantCardData = updatedCard))
            }
            is ErrorState -> {
                val state = viewModel.currentState()
                val card = viewModel.currentState().merchantCardData
                viewModel.updateState(state.copy(merchantCardData = card?.copy(isPayoutLoading = false)))
                // Unlike HistoryEventCollector, this path calls showBaseState, again starting from
                // defaults so that only the error differs from them.
                val baseState = HistoryViewModel.defaultBaseState()
                val errorState = HistoryViewModel.defaultBaseState().errorState
                viewModel.showBaseState(baseState.copy(errorState = errorState.fromError(serviceListenerEvent.error)))
            }
        }
    }
}
