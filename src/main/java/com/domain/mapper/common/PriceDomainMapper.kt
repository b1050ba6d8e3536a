/*
 * Maps possibly null PriceDTOs to PriceDomainModel; a missing currency falls back to "GBP" and
 * missing units fall back to 0.
 */
package com.domain.mapper.common

import com.domain.data.dto.common.PriceDTO
import com.domain.domain.model.common.PriceDomainModel

/**
 * Currency precedence is the DTO's code, then the parameter, then "GBP"; for example, a DTO with a
 * null code and a parameter of "EUR" gives "EUR".
 */
fun mapPriceToDomainModelNullSafety(
    priceDTO: PriceDTO?,
    currencyCode: String? = "GBP"
) = if (priceDTO == null) PriceDomainModel(currencyCode ?: "GBP")
else PriceDomainModel(priceDTO.currencyCode ?: currencyCode ?: "GBP", priceDTO.units ?: 0)

fun PriceDTO?.mapToDomainModel(): PriceDomainModel {
    return if (this == null) {
        return PriceDomainModel("GBP")
    } else {
        PriceDomainModel(
            currencyCode = currencyCode ?: "GBP",
            units = units ?: 0
        )
    }
}
