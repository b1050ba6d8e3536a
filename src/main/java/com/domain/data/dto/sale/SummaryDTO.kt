/*
 * Maps a block of sales totals from JSON through Gson, with each figure a PriceDTO except taxes,
 * which splits into a nested pair.
 */
package com.domain.data.dto.sale

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, but Gson can still leave one null if its key is absent
 * from the JSON.
 */
data class SummaryDTO(
    @SerializedName("cost")
    val cost: PriceDTO,
    @SerializedName("discounts")
    val discounts: PriceDTO,
    @SerializedName("gross")
    val gross: PriceDTO,
    @SerializedName("margin")
    val margin: PriceDTO,
    @SerializedName("net")
    val net: PriceDTO,
    @SerializedName("outstanding")
    val outstanding: PriceDTO,
    @SerializedName("taxes")
    val taxes: Taxes,
    @SerializedName("tips")
    val tips: PriceDTO,
    @SerializedName("total")
    val total: PriceDTO
) {
    /**
     * Keeps tax added on top of a price apart from tax already included in it.
     */
    data class Taxes(
        @SerializedName("addedToPrice")
        val addedToPrice: PriceDTO,
        @SerializedName("includedInPrice")
        val includedInPrice: PriceDTO
    )
}
