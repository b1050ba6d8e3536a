/*
 * Reacts to socket events for account setup: KYCCompleted triggers fetchAccountStatus,
 * AccountSetupCompleted sets isPendingRefresh before calling refreshUser, and every other event is
 * ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel

import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector

class SocketEventCollector(
    private val viewModel: AccountSetupViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val it = value as SocketEventState
        if (it == SocketEventState.KYCCompleted) {
            viewModel.fetchAccountStatus()
        } else if (it == SocketEventState.AccountSetupCompleted) {
            viewModel.isPendingRefresh = true
            viewModel.refreshUser()
        }
    }
}
