package com.domain.domain.model.merchant

enum class PayoutFrequency {
    Monthly,
    Weekly,
    Daily,
    Instant;

    companion object {
        /** [Daily] and [Instant] under the names the payout schedule text reads. */
        val DailyMonDaysFirFridays get() = Daily
        val InstantPayout get() = Instant

        /**
         * Input must already be lowercase, e.g. "weekly"; null or "Weekly" returns null.
         */
        fun find(type: String?): PayoutFrequency? =
            entries.find { it.name.lowercase() == type }
    }
}
