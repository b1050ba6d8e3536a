package com.solsavan.lopaymerchant.services

/**
 * Exact, case-sensitive match on key. Unknown strings map to DeepLinkType.Error.
 */
fun String.fromKey(): DeepLinkType {
    return DeepLinkType.entries.firstOrNull { it.key == this }
        ?: DeepLinkType.Error
}
