/*
 * Turns a status string into one of four states.
 */
package com.domain.domain.model.cards

enum class AuthorizationStatus {
    Closed, Pending, Reversed, Refunded;

    companion object {
        /**
         * The match is against each lowercased name, so only lowercase input matches; any other
         * string, such as "Closed" or an unknown value, yields Pending.
         */
        fun find(status: String): AuthorizationStatus =
            entries.find { it.name.lowercase() == status } ?: Pending
    }
}
