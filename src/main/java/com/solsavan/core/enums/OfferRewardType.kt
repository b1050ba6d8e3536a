package com.solsavan.core.enums

/**
 * How an offer rewards the merchant; key is the served name, anything else is Unknown.
 */
enum class OfferRewardType(val key: String) {
    Cashback("cashback"),
    Discount("discount"),
    Unknown("unknown");

    companion object {
        fun getEnumFromString(value: String?): OfferRewardType = entries.find { it.key == value } ?: Unknown
    }
}
