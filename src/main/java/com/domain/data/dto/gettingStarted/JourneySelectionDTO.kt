/*
 * Chosen journey names plus a skipped flag, where both fields are nullable.
 */
package com.domain.data.dto.gettingStarted

data class JourneySelectionDTO(
    val journeys: List<String>?,
    val skipped: Boolean?
)
