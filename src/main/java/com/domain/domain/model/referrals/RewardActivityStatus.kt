/*
 * Parses status text into a fixed set of outcomes.
 */
package com.domain.domain.model.referrals

import java.util.Locale

enum class RewardActivityStatus {
    Success,
    Refund,
    None;

    companion object {
        /**
         * Case-insensitive match under the root locale, so "REFUND" gives Refund; unmatched text
         * gives None.
         */
        fun find(type: String): RewardActivityStatus =
            entries.firstOrNull { it.name.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) } ?: None
    }
}
