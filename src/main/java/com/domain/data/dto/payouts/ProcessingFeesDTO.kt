/*
 * Pairs a fixed PriceDTO with a percent for four fee kinds, plus a minimum fee; PayoutSchedulesDTO
 * and each schedule item embed it.
 */
package com.domain.data.dto.payouts

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor, so a missing key leaves a PriceDTO null and a percent 0.0.
 */
data class ProcessingFeesDTO(

    @SerializedName("amexFeeFixed")
    val amexFeeFixed: PriceDTO,
    @SerializedName("amexFeePercent")
    val amexFeePercent: Double,
    @SerializedName("corpFeeFixed")
    val corpFeeFixed: PriceDTO,
    @SerializedName("corpFeePercent")
    val corpFeePercent: Double,
    @SerializedName("mcFeeFixed")
    val mcFeeFixed: PriceDTO,
    @SerializedName("mcFeePercent")
    val mcFeePercent: Double,
    @SerializedName("minimumFee")
    val minimumFee: PriceDTO,
    @SerializedName("visaFeeFixed")
    val visaFeeFixed: PriceDTO,
    @SerializedName("visaFeePercent")
    val visaFeePercent: Double
)
