/*
 * Pairs an identified amount with a reward, both held as PriceDTO values.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

data class OfferDenominationsDTO(
    val id: String,
    val amount: PriceDTO,
    val reward: PriceDTO
)
