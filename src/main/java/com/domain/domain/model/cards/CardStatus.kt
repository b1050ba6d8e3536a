/*
 * Card states, with a lookup from a status string.
 */
package com.domain.domain.model.cards

enum class CardStatus {
    Active,
    Frozen,
    Inactive,
    Cancelled;

    companion object {
        fun find(status: String): CardStatus {
            // The match is exact against lowercase names, so both "Active" and "unknown" give
            // Inactive.
            return entries.find { it.name.lowercase() == status } ?: Inactive
        }
    }
}
