/*
 * Gson-mapped refund summary whose count and total amount come as sent, beside the refunded
 * transactions listed as TransactionDTO entries.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.transactions.TransactionDTO
import com.google.gson.annotations.SerializedName

data class RefundReportDTO(
    @SerializedName("numberOfRefunds")
    val numberOfRefunds: Int,
    @SerializedName("totalAmount")
    val totalAmount: PriceDTO,
    @SerializedName("refunds")
    val refunds: List<TransactionDTO>
)
