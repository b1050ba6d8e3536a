/*
 * Publishes the given status on the PayoutService's payoutStatus flow.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun PayoutService.emitPayoutUpdateState(status: ServiceListener) {
    payoutStatus.emit(status)
}
