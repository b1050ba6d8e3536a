/*
 * Maps a result to an OrderCardState for the ordering flow. Branch 0 treats the result as a
 * refreshed merchant: it stores the merchant, refreshes the payment tracker, may open wallet setup
 * and returns a HandleCardOrdered action for the selected card. Other branches return initial
 * state with the result's error.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.domain.domain.model.cards.CardType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.isOnBoardingCompleted
import app.actions5.HandleCardOrdered
import app.actions5.OrderCardState

class OrderCardStateMapper(
    private val viewModel: OrderCardViewModel,
    private val branch: Int,
) : (ResultResponse<*>) -> OrderCardState {

    override fun invoke(result: ResultResponse<*>): OrderCardState {
        when (branch) {
            0 -> {
                val data = result.data as MerchantDomainModel
                viewModel.merchantServices.updateAndSetMerchant(data)
                viewModel.paymentTracker.refresh()
                // Wallet setup opens only when there is no wallet id and the stored merchant has
                // not completed onboarding.
                if (!viewModel.digitalWalletService.hasWalletId() && !viewModel.merchantServices.currentMerchant.isOnBoardingCompleted) {
                    viewModel.navigator.openWalletSetup()
                }
                // AddToWallet is chosen only for a Virtual card with a wallet id. For example, a
                // Physical card with a wallet id still gets PhysicalCardOrdered.
                return viewModel.initialState().copy(
                    action = HandleCardOrdered(
                        viewModel.selectedCard?.id!!,
                        viewModel.selectedCard?.last4!!,
                        if (viewModel.digitalWalletService.hasWalletId() && viewModel.cardType == CardType.Virtual) CardInfoType.AddToWallet else CardInfoType.PhysicalCardOrdered,
                        viewModel.digitalWalletService.hasWalletId()
                    )
                )
            }
            else -> return viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error))
        }
    }
}
