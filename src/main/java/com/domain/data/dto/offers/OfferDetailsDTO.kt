/*
 * Holds the full details of one offer. The nullable fields (spendAmount, description, categories,
 * expiresAt, denominations, providerUrl and actionText) may be absent, and uses defaults to null
 * when it is not passed.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

data class OfferDetailsDTO(
    val id: String,
    val brand: String,
    val spendAmount: PriceDTO?,
    val reward: PriceDTO,
    val rewardType: String,
    val medium: String,
    val type: String,
    val description: String?,
    val categories: List<String>?,
    val imageUrl: String,
    val uses: Int? = null,
    val expiresAt: String?,
    val terms: String,
    val denominations: List<OfferDenominationsDTO>?,
    val providerUrl: String?,
    val actionText: String?
)
