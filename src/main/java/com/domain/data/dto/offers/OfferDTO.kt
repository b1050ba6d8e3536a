/*
 * Carries one offer's brand, reward and its type, image link and classification strings.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

/**
 * Spend amount, categories, uses and expiry may be null, and callers may leave out uses, which
 * then defaults to null.
 */
data class OfferDTO(
    val id: String,
    val brand: String,
    val spendAmount: PriceDTO?,
    val reward: PriceDTO,
    val rewardType: String,
    val medium: String,
    val type: String,
    val categories: List<String>?,

    val imageUrl: String,
    val uses: Int? = null,
    val expiresAt: String?
)
