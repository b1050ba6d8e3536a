package com.solsavan.core.enums

/**
 * Orders of a list; key is the value the server takes as sortOrder.
 */
enum class SortOrder(val key: String) {
    Display("display"),
    Alphabetical("alphabetical"),
    Chronological("chronological"),
}
