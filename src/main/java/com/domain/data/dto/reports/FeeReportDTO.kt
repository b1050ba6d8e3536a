/*
 * Gson reads a fee report into seven PriceDTO amounts, each bound to its JSON key by
 * SerializedName, so renaming a Kotlin property leaves the JSON keys unchanged.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class FeeReportDTO(
    @SerializedName("gross") val gross: PriceDTO,
    @SerializedName("net") val net: PriceDTO,
    @SerializedName("totalFees") val totalFees: PriceDTO,
    @SerializedName("totalCashFees") val totalCashFees: PriceDTO,
    @SerializedName("totalDomesticVisaMasterCardFees")
    val totalDomesticVisaMasterCardFees: PriceDTO,
    @SerializedName("totalDomesticAmexFees") val totalDomesticAmexFees: PriceDTO,
    @SerializedName("totalInternationalFees") val totalInternationalFees: PriceDTO
)
