package com.solsavan.core.enums

/**
 * Which option of an options sheet was picked.
 */
enum class OptionsSheetSelectedOption {
    TOP,
    BOTTOM,
}
