/*
 * Fetches the current merchant by id through the merchant use case on the IO dispatcher, passing
 * the results to a TerminalSetupCollector.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.MerchantParams

internal suspend fun TerminalService.refreshMerchantAndConnectBody() {
    val params = MerchantParams.MerchantIDParam(merchantServices.getMerchantId())
    getMerchantUseCase(params, DispatcherProvider.io, TerminalSetupCollector(this,1))
}
