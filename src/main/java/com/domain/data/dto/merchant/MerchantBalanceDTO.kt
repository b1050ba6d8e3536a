/*
 * Gson-mapped merchant balance: pending payout and available amounts, plus a nullable card spend
 * reward; the annotations keep the JSON keys fixed if properties are renamed.
 */
package com.domain.data.dto.merchant

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class MerchantBalanceDTO(
    @SerializedName("pendingPayout")
    val pendingPayout: PriceDTO,
    @SerializedName("available")
    val available: PriceDTO,
    @SerializedName("cardSpendReward")
    val cardSpendReward: PriceDTO?
)
