/*
 * Gson model bundling five history lists from one JSON object; activities reads the activity key,
 * and the rest match their JSON names.
 */
package com.domain.data.dto.transactions

import com.domain.data.dto.activities.ActivityDTO
import com.domain.data.dto.cards.CardAuthorizationDTO
import com.domain.data.dto.payouts.PayoutDTO
import com.domain.data.dto.sale.MerchantSaleItemDTO
import com.google.gson.annotations.SerializedName

/**
 * Its transactions use the light TransactionLightDTO form, as LightTransactionsDTO does, not
 * TransactionDTO.
 */
data class HistoryDTO(
    @SerializedName("payouts")
    val payouts: List<PayoutDTO>,
    @SerializedName("activity")
    val activities: List<ActivityDTO>,
    @SerializedName("sales")
    val sales: List<MerchantSaleItemDTO>,
    @SerializedName("transactions")
    val transactions: List<TransactionLightDTO>,
    @SerializedName("authorizations")
    val authorizations: List<CardAuthorizationDTO>
)
