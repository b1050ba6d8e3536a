/*
 * Compact transaction record that Gson parses from JSON. Each @SerializedName ties a property to a
 * JSON key of the same name. Target and tender type reuse nested types from TransactionDTO, and
 * the total reuses PriceDTO.
 */
package com.domain.data.dto.transactions

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class TransactionLightDTO(
    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("shortRef")
    val shortRef: String,

    @SerializedName("target")
    val target: TransactionDTO.Target,

    @SerializedName("tenderType")
    val tenderType: TransactionDTO.Owner,

    @SerializedName("total")
    val total: PriceDTO
)
