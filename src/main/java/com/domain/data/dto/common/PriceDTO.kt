/*
 * Pairs a currency code with an integer unit count; either may be null.
 */
package com.domain.data.dto.common

data class PriceDTO(
    val currencyCode: String?,
    val units: Int?
)
