/*
 * Enumerates banking types and resolves them from strings without regard to case.
 */
package com.domain.domain.model.config

enum class BankingType {
    IBAN,
    RoutingNumberAndSort;

    companion object {
        /**
         * Unmatched input such as "swift" falls back to RoutingNumberAndSort.
         */
        fun find(type: String): BankingType = entries.find {
            it.name.lowercase() == type.lowercase()
        } ?: RoutingNumberAndSort
    }
}
