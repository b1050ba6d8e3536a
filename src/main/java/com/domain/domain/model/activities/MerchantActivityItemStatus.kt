/*
 * Lists the possible activity statuses.
 */
package com.domain.domain.model.activities

enum class MerchantActivityItemStatus {
    Success,
    Refund,
    Paid,
    Failed,
    Pending,
    ;

    companion object {
        /**
         * The input is not lowercased, so only an all-lowercase name matches: "Success" falls back
         * to Pending.
         */
        fun find(status: String): MerchantActivityItemStatus =
            entries.find { it.name.lowercase() == status }
                ?: Pending
    }
}
