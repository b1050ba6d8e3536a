package com.domain.data.dto.requests

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) to receive the paginated payment requests list response.
 */
data class PaymentLinkListDTO(
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("offsetPaymentRequestId")
    val offsetPaymentRequestId: String,
    @SerializedName("paymentRequests")
    val paymentRequests: List<PaymentLinkDTO>
)
