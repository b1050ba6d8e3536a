/*
 * Holds the selected payment journeys and a skipped flag; both are nullable.
 */
package com.domain.domain.model.gettingStarted

data class JourneySelectionDomainModel(
    val journeys: List<PaymentJourneyType>?,
    val skipped: Boolean?
)
