/*
 * Parses activity type text into one of three kinds.
 */
package com.domain.domain.model.referrals

import java.util.Locale

enum class RewardActivityType {
    Payment,
    Authorization,
    Reward;

    companion object {
        /**
         * Case-insensitive root-locale match, so "payment" gives Payment; unmatched text defaults
         * to Reward rather than a separate unknown value.
         */
        fun find(type: String): RewardActivityType =
            entries.firstOrNull { it.name.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) } ?: Reward
    }
}
