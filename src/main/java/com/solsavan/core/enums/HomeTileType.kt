package com.solsavan.core.enums

/**
 * Tiles of the home screen; key is the stored name.
 */
enum class HomeTileType(val key: String) {
    Payment("payment"),
    Shop("shop"),
    Links("links"),
    Subscriptions("subscriptions"),
    Reports("reports"),
    Devices("devices"),
    Team("team"),
    RewardsCard("rewardsCard");

    companion object {
        fun fromKey(value: String?): HomeTileType? = entries.find { it.key == value }
    }
}
