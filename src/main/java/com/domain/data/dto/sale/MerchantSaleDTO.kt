/*
 * Gson builds one sale from JSON by the @SerializedName keys, nesting payments as TransactionDTO,
 * products as SaleProductDTO, totals as SummaryDTO and taxes as TaxDTO.
 */
package com.domain.data.dto.sale

import com.domain.data.dto.common.TaxDTO
import com.domain.data.dto.transactions.TransactionDTO
import com.google.gson.annotations.SerializedName

/**
 * createdAt and status stay raw strings that are not parsed here.
 */
data class MerchantSaleDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("payments") val payments: List<TransactionDTO>,
    @SerializedName("products") val products: List<SaleProductDTO>,
    @SerializedName("summary") val summary: SummaryDTO,
    @SerializedName("taxes") val taxes: List<TaxDTO>?
)
