package com.solsavan.core.enums

/**
 * Payment methods of the smart selection; key is the stored name.
 */
enum class SmartSelectionOptions(val key: String) {
    Readers("readers"),
    Phone("phone"),
    Links("links"),
    Device("device"),
    Stickers("stickers"),
    Cash("cash"),
    Other("other"),
    Disabled("disabled");

    companion object {
        fun parse(value: String?): SmartSelectionOptions = entries.find { it.key == value } ?: Other

        fun fromKey(value: String?): SmartSelectionOptions = entries.find { it.key == value } ?: Disabled
    }
}
