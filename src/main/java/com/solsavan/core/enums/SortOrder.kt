package com.solsavan.core.enums

/**
 * Orders of a list.
 */
enum class SortOrder {
    Display,
    Alphabetical,
    Chronological,
}
