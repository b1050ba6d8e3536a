/*
 * No served string is attached; entries are known only by name.
 */
package com.solsavan.core.enums

/**
 * Tipping settings.
 */
enum class TippingTypes {
    Default,
    Disabled,
    Smart,
    Percentages,
    Fixed,
}
