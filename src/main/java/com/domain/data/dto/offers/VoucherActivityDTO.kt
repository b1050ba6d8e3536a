/*
 * Records one voucher activity entry: brand, amount and reward prices, string timestamps, and
 * nullable image, expiry and archive fields.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

data class VoucherActivityDTO(
    val id: String,
    val brand: String,
    val imageUrl: String?,
    val expiresAt: String?,
    val amount: PriceDTO,
    val reward: PriceDTO,
    val createdAt: String,
    val type: String,
    val reference: String,
    val paidWithBalance: PriceDTO,
    val paidWithCard: PriceDTO,
    val voucherUrl: String,
    val archivedAt: String?
)
