/*
 * Gson-mapped record of a subscription: its status, customer type/value pairs, a payment summary
 * and its invoices as InvoiceDTO objects, with all timestamps kept as raw strings.
 */
package com.domain.data.dto.subscriptions

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class SubscriptionDTO(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("customerData") val customerData: List<CustomerData>,
    @SerializedName("summary") val summary: Summary,
    @SerializedName("invoices") val invoices: List<InvoiceDTO>,
    @SerializedName("lastFailedPaymentAt") val lastFailedPaymentAt: String?,
    @SerializedName("cancelledAt") val cancelledAt: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String
) {
    data class CustomerData(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String
    )

    data class Summary(
        @SerializedName("numberOfPayments") val numberOfPayments: Int,
        @SerializedName("totalRevenue") val totalRevenue: PriceDTO
    )
}
