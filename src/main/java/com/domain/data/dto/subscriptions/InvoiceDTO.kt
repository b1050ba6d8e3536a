/*
 * Gson-mapped record of one invoice, with each property filled from the JSON key named in its
 * annotation.
 */
package com.domain.data.dto.subscriptions

import com.domain.data.dto.transactions.TransactionDTO
import com.google.gson.annotations.SerializedName

data class InvoiceDTO(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("transaction") val transaction: TransactionDTO?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String
)
