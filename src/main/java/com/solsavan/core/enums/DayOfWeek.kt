/*
 * Maps served weekday strings to entries by key; lookups match case exactly.
 */
package com.solsavan.core.enums

/**
 * Weekdays as the server names them (lower case).
 */
enum class DayOfWeek(val key: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday");

    companion object {
        fun fromString(value: String?): DayOfWeek? = entries.find { it.key == value }

        /**
         * Same match as fromString: null or unmatched input, such as "Monday", gives null.
         */
        fun find(value: String?): DayOfWeek? = entries.find { it.key == value }
    }
}
