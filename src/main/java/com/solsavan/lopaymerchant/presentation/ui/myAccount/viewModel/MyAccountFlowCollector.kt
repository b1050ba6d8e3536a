/*
 * One collector type serves three flows, chosen by kind: 0 takes merchant updates, 1 takes
 * ServiceListener states, and any other kind takes socket events. Each path only updates the view
 * model's balance card, items or state and keeps no data of its own.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel

import com.solsavan.lopaymerchant.services.ServiceListener
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector
import app.accounts.actions.MyAccountState

class MyAccountFlowCollector(
    private val viewModel: MyAccountViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null merchant stops here; a non-null one is only checked, and the card is
                // rebuilt from the view model rather than from this value.
                value as MerchantDomainModel? ?: return
                viewModel.balanceCard.value = viewModel.createBalanceCard()
            }
            1 -> {
                when (val listener = value as ServiceListener) {
                    is ServiceListener.Loading -> viewModel.buildItems()
                    is ServiceListener.Failure -> {
                        viewModel.updateMerchantInfo()
                        // Built from a fresh MyAccountState, so every field except baseState takes
                        // its default, not its current value.
                        viewModel.emitState(
                            MyAccountState().copy(
                                baseState = MyAccountState().baseState.failure(
                                    error = listener.error
                                )
                            )
                        )
                    }
                    ServiceListener.FrozenMerchant -> viewModel.updateMerchantInfo()
                    ServiceListener.GotoVelocityLink -> {}
                }
            }
            else -> {
                if ((value as SocketEventState?) !is SocketEventState.CashAdvance) return
                // A socket event only refreshes a card that already exists; with no card yet, it
                // creates none.
                if (viewModel.balanceCard.value == null) return
                viewModel.balanceCard.value = viewModel.createBalanceCard()
            }
        }
    }
}
