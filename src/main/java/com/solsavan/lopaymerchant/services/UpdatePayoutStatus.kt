package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.PayoutParams

suspend fun PayoutService.updatePayoutStatusInBackground(isPaused: Boolean) {
    // Status returns to IdleState and the socket listener restarts before the request is sent. A
    // failed request is published as ErrorState.
    emitPayoutUpdateState(IdleState)
    socketListener.apply {
        cancel()
        start()
    }
    updatePayoutScheduleUseCase.invoke(
        PayoutParams.UpdatePayout(
            merchantId = merchantServices.getMerchantId(),
            requestBody = requestBodyUtils.getPayoutUpdateBody(
                isPaused,
                accountType = merchantServices.getCurrentMerchant().accountType
            ),
        ),
        DispatcherProvider,
        ResultCollector(this, 4)
    )
}
