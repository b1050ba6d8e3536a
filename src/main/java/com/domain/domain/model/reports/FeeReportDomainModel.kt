/*
 * Holds one fee report as immutable prices: gross and net amounts, the overall fee total, and fee
 * totals split by cash, domestic card type and international payments.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel

data class FeeReportDomainModel(
    val gross: PriceDomainModel,
    val net: PriceDomainModel,
    val totalFees: PriceDomainModel,
    val totalCashFees: PriceDomainModel,
    val totalDomesticVisaMasterCardFees: PriceDomainModel,
    val totalDomesticAmexFees: PriceDomainModel,
    val totalInternationalFees: PriceDomainModel
)
