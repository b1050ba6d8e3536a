package com.solsavan.lopaymerchant.services

/**
 * Exact, case-sensitive match on key. Unknown strings map to DeepLinkType.ERROR_DEEP_LINK.
 */
fun String.fromKey(): DeepLinkType {
    return DeepLinkType.entries.firstOrNull { it.key == this }
        ?: DeepLinkType.ERROR_DEEP_LINK
}
