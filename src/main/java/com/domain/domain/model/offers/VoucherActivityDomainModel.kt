/*
 * Immutable record of one voucher activity entry, with all money fields held as PriceDomainModel
 * values.
 */
package com.domain.domain.model.offers

import com.domain.domain.model.common.PriceDomainModel

/**
 * Timestamps stay raw strings; only imageUrl, expiresAt and archivedAt may be null.
 */
data class VoucherActivityDomainModel(
    val id: String,
    val brand: String,
    val imageUrl: String?,
    val expiresAt: String?,
    val amount: PriceDomainModel,
    val reward: PriceDomainModel,
    val createdAt: String,
    val type: String,
    val reference: String,
    val paidWithBalance: PriceDomainModel,
    val paidWithCard: PriceDomainModel,
    val voucherUrl: String,
    val archivedAt: String?
) {
}
