/*
 * Describes one activity entry: its id, optional payment id, type, title, status, amount, creation
 * time and optional logo URL.
 */
package com.domain.domain.model.activities

import com.domain.domain.model.common.PriceDomainModel

data class ActivityDomainModel(
    val id: String,
    val paymentId: String? = null,
    val type: MerchantActivityType,
    val title: String,
    val status: MerchantActivityItemStatus,
    val amount: PriceDomainModel,
    val createdAt: String,
    val logoUrl: String?,
)
