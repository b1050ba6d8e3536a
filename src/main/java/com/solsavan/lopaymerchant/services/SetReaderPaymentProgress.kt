package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.delay
import progress.LinkDetailState
import app.shop.target.PaymentFailed
import progress.ProgressCleared

// Shows the given progress for a short moment, then clears it again
internal suspend fun PaymentService.setReaderPaymentProgress(progress: LinkDetailState) {
    _paymentState.emit(progress)
    delay(500)
    _paymentState.emit(ProgressCleared)
    when (progress) {
        is PaymentFailed -> {
            // A failed payment drops the cancelable, but only after its progress was shown and
            // cleared.
            cancelable = null
        }

        else -> Unit
    }
}
