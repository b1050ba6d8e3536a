/*
 * Ties each restricted merchant feature to a string key.
 */
package com.domain.domain.model.merchant

enum class MerchantRestrictedFeature(val key: String) {
    Payouts("payouts"),
    PaymentLinks("paymentLinks"),
    PayoutSchedule("payoutSchedule");

    companion object {
        /**
         * Exact, case-sensitive match; unknown keys yield null.
         */
        fun find(type: String): MerchantRestrictedFeature? =
            entries.firstOrNull { it.key == type }
    }
}
