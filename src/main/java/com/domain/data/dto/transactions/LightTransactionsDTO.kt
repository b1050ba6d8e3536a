/*
 * Gson model pairing a TransactionLightDTO list with the pageSize and count integers sent
 * alongside it.
 */
package com.domain.data.dto.transactions

import com.google.gson.annotations.SerializedName

data class LightTransactionsDTO(
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("transactions")
    val transactions: List<TransactionLightDTO>
)
