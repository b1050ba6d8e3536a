/*
 * Gson model whose customer key holds a list, not one object, of SubscriptionDTO.CustomerData.
 */
package com.domain.data.dto.transactions

import com.domain.data.dto.subscriptions.SubscriptionDTO
import com.google.gson.annotations.SerializedName

data class ReceiptCustomerDTO(
    @SerializedName("customer")
    val customer: List<SubscriptionDTO.CustomerData>
)
