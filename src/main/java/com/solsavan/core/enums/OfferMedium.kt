package com.solsavan.core.enums

/**
 * Where an offer can be used; key is the served name.
 */
enum class OfferMedium(val key: String) {
    Online("online"),
    Store("store"),
    OnlineAndStore("onlineAndStore");

    companion object {
        fun getOfferMediumEnumFromString(value: String?): OfferMedium = entries.find { it.key == value } ?: OnlineAndStore
    }
}
