/*
 * Pairs a journey type with its description, added flag and optional completion time.
 */
package com.domain.domain.model.gettingStarted

data class PaymentJourneyDomainModel(
    val type: PaymentJourneyType,
    val description: String = "",
    val added: Boolean = false,
    val completedAt: String?
)
