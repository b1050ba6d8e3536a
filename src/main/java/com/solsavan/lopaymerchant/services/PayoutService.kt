/*
 * Tracks the state of a payout schedule change in one StateFlow that starts as EmptyState. Socket
 * status collection starts at construction. Update requests are launched on the dispatcher unless
 * the status is IdleState. Collectors elsewhere push later states through the companion helper.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.useCase.UpdatePayoutScheduleUseCase
import com.domain.utils.RequestBodyUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PayoutService(
    val socketService: SocketService,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val updatePayoutScheduleUseCase: UpdatePayoutScheduleUseCase,
    val dispatcher: CoroutineDispatcher
) {
    val payoutStatus = MutableStateFlow<ServiceListener>(EmptyState)

    /** The same status, under the name the card screen collects. */
    val payoutUpdateStatus: StateFlow<ServiceListener>
        get() = payoutStatus
    val updates: StateFlow<ServiceListener>
        get() = payoutStatus
    val socketListener = TimeoutTimer(this)

    init {
        CoroutineScope(dispatcher).launch { collectSocketStatus() }
    }

    fun updatePayoutStatus(shouldActive: Boolean) {
        // Only IdleState blocks a new request; EmptyState, error and toggled states all let it
        // launch.
        if (payoutStatus.value is IdleState) return
        CoroutineScope(dispatcher).launch { updatePayoutStatusInBackground(shouldActive) }
    }

    companion object {
        /**
         * Lets non-suspending callers and collectors hand a state to the service; the emit runs
         * later on the service's dispatcher.
         */
        fun emitPayoutUpdateState(payoutService: PayoutService, state: ServiceListener) {
            CoroutineScope(payoutService.dispatcher).launch { payoutService.emitPayoutUpdateState(state) }
        }
    }
}
