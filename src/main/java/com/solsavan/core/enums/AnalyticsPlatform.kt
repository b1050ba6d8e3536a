package com.solsavan.core.enums

/**
 * Where an analytics event is sent.
 */
enum class AnalyticsPlatform {
    MixPanel,
    Firebase,
    Facebook,
    Intercom,
}
