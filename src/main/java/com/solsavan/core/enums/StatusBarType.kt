package com.solsavan.core.enums

/**
 * Status bar icon colour.
 */
enum class StatusBarType {
    Light,
    Dark,
}
