package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.delay
import app.shop.target.LinkDetailState
import app.shop.target.PaymentFailed
import app.shop.target.Idle

// Shows the given progress for a short moment, then clears it again
internal suspend fun PaymentService.setReaderPaymentProgress(progress: LinkDetailState) {
    paymentState.emit(progress)
    delay(500)
    paymentState.emit(Idle)
    when (progress) {
        is PaymentFailed -> {
            // A failed payment drops the cancelable, but only after its progress was shown and
            // cleared.
            cancelable = null
        }

        else -> Unit
    }
}
