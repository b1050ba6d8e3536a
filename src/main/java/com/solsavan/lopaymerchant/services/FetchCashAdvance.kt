/*
 * Requests cash advance data for one merchant and collects every result into this service.
 */
package com.solsavan.lopaymerchant.services

import com.domain.data.params.CashAdvanceParam

suspend fun CashAdvanceService.fetchCashAdvance(merchantId: String) {
    getCashAdvanceUseCase(CashAdvanceParam.CommonParam(merchantId))
        .collect(ResultCollector(this, 1))
}
