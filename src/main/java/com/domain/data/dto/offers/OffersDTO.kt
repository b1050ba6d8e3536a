/*
 * Holds one page of offers with its page size and count, where offsetId and data may be null.
 */
package com.domain.data.dto.offers

data class OffersDTO(
    val pageSize: Int,
    val count: Int,
    val offsetId: String?,
    val data: List<OfferDTO>?,
)
