/*
 * Holds one payment link as read from JSON by Gson, with each property bound to the key named in
 * its SerializedName annotation. Amounts use PriceDTO and taxes use TaxDTO. Timestamps, status and
 * type stay raw strings, so parsing or mapping them is left to callers.
 */
package com.domain.data.dto.requests

import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.common.TaxDTO
import com.domain.data.dto.transactions.TransactionDTO
import com.google.gson.annotations.SerializedName

/**
 * Only dataCollection has a default, so Kotlin callers may omit it when building one directly.
 * deactivatedAt, note and taxes are nullable but must still be passed.
 */
data class PaymentLinkDTO(
    @SerializedName(value = "amount")
    val amount: PriceDTO,
    @SerializedName(value = "createdAt")
    val createdAt: String,
    @SerializedName(value = "customerFacingDescription")
    val customerFacingDescription: String,
    @SerializedName(value = "dataCollection")
    val dataCollection: List<String>? = null,
    @SerializedName(value = "deactivatedAt")
    val deactivatedAt: String?,
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "link")
    val link: String,
    @SerializedName(value = "merchantId")
    val merchantId: String,
    @SerializedName(value = "note")
    val note: String?,
    @SerializedName(value = "status")
    val status: String,
    @SerializedName(value = "summary")
    val summary: Summary,
    @SerializedName(value = "taxes")
    val taxes: List<TaxDTO>?,
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "updatedAt")
    val updatedAt: String,
    ) {
    /**
     * Bundles the total, the payment count and the transaction list that sit under the summary
     * key.
     */
    data class Summary(
        @SerializedName(value = "total")
        val total: PriceDTO,
        @SerializedName(value = "numberOfPayments")
        val numberOfPayments: Int,
        @SerializedName(value = "transactions")
        val transactions: List<TransactionDTO>
    )
}
