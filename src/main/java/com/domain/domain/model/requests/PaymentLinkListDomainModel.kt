/*
 * Holds one page of payment links with its page size and count.
 */
package com.domain.domain.model.requests

data class PaymentLinkListDomainModel(
    val pageSize: Int,
    val count: Int,
    val paymentRequests: List<PaymentLinkDomainModel>
)
