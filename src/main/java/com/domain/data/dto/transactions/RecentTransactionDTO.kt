/*
 * Same pageSize and count shape as LightTransactionsDTO, but its list holds full TransactionDTO
 * items.
 */
package com.domain.data.dto.transactions

import com.google.gson.annotations.SerializedName

data class RecentTransactionDTO(
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("transactions")
    val transactions: List<TransactionDTO>
)
