package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.PayoutParams

suspend fun PayoutService.updatePayoutStatus(isPaused: Boolean) {
    // Status returns to IdleState and the socket listener restarts before the request is sent. The
    // request's result is not handled.
    emitPayoutUpdateState(IdleState)
    socketListener.apply {
        cancel()
        start()
    }
    updatePayoutScheduleUseCase.invoke(
        PayoutParams.UpdatePayout(
            id = merchantServices.getMerchantId(),
            body = requestBodyUtils.getPayoutUpdateBody(
                isPaused,
                accountType = merchantServices.getCurrentMerchant().accountType
            ),
        ),
        DispatcherProvider
    ) { }
}
