/*
 * Holds card processing fees for each card network, pairing a fixed price with a percentage rate,
 * plus a minimum fee.
 */
package com.domain.domain.model.payouts

import com.domain.domain.model.common.PriceDomainModel

data class ProcessingFeesDomainModel(
    val amexFeeFixed: PriceDomainModel,
    val amexFeePercent: Double,
    val corpFeeFixed: PriceDomainModel,
    val corpFeePercent: Double,
    val mcFeeFixed: PriceDomainModel,
    val mcFeePercent: Double,
    val minimumFee: PriceDomainModel,
    val visaFeeFixed: PriceDomainModel,
    val visaFeePercent: Double,
)
