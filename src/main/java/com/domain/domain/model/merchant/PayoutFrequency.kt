package com.domain.domain.model.merchant

enum class PayoutFrequency {
    Monthly,
    Weekly,
    Daily,
    Instant;

    companion object {
        /**
         * Input must already be lowercase, e.g. "weekly"; null or "Weekly" returns null.
         */
        fun find(type: String?): PayoutFrequency? =
            entries.find { it.name.lowercase() == type }
    }
}
