/*
 * Gson fills these read-only classes from JSON by their @SerializedName keys, so renaming a Kotlin
 * property leaves the wire format unchanged; each money figure is a PriceDTO, and taxes nest in
 * their own class.
 */
package com.domain.data.dto.sale

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Date fields stay raw strings, so any parsing or time zone handling happens wherever they are
 * read.
 */
data class BreakdownItemDTO(
    @SerializedName("costOfSales") val costOfSales: PriceDTO,
    @SerializedName("date") val date: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("discounts") val discounts: PriceDTO,
    @SerializedName("fees") val fees: PriceDTO,
    @SerializedName("grossPayments") val grossPayments: PriceDTO,
    @SerializedName("grossSales") val grossSales: PriceDTO,
    @SerializedName("margin") val margin: PriceDTO,
    @SerializedName("net") val net: PriceDTO,
    @SerializedName("numberOfSales") val numberOfSales: Int?,
    @SerializedName("refunds") val refunds: PriceDTO,
    @SerializedName("taxes") val taxes: Taxes,
    @SerializedName("tips") val tips: PriceDTO
) {
    /**
     * Splits tax into the part added on top of a price and the part already inside it.
     */
    data class Taxes(
        @SerializedName("addedToPrice") val addedToPrice: PriceDTO,
        @SerializedName("includedInPrice") val includedInPrice: PriceDTO
    )
}
