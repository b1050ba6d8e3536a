/*
 * Wraps the two index lists that the phone-number formatter builds as an OffsetMapping. Each
 * lookup clamps its offset into the list's range, so any position beyond either end maps to the
 * first or last entry.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.ui.text.input.OffsetMapping

data class Transformation(
    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>
) {
    fun toOffsetMapping(): OffsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int =
            originalToTransformed[offset.coerceIn(0, originalToTransformed.lastIndex)]

        override fun transformedToOriginal(offset: Int): Int =
            transformedToOriginal[offset.coerceIn(0, transformedToOriginal.lastIndex)]
    }
}
