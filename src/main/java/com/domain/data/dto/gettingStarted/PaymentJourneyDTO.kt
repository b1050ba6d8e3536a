/*
 * Payment journey entry whose description defaults to empty, added defaults to false, and
 * completedAt may be null.
 */
package com.domain.data.dto.gettingStarted

data class PaymentJourneyDTO(
    val name: String,
    val description: String = "",
    val added: Boolean = false,
    val completedAt: String?
)
