/*
 * Shows a code as dash-separated groups capped at a maximum length, while the edited value stays
 * unchanged. Each public constructor fixes a mode, a cap and a group size. Each mode pairs the
 * display string with an offset mapping that counts one dash per finished group, so the cursor and
 * selection stay on the same characters.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import kotlin.math.floor

class ChunkedVisualTransformation private constructor(
    private val mode: Int,
    private val maxLength: Int,
    private val chunkSize: Int
) : androidx.compose.ui.text.input.VisualTransformation {

    /**
     * Mode 1 shows six characters in pairs, e.g. "ABCDEF" shows as "AB-CD-EF".
     */
    constructor() : this(1, 6, 2)
    /**
     * Mode 0 shows groups of three up to maxLength, e.g. 6 gives "ABC-DEF".
     */
    constructor(maxLength: Int) : this(0, maxLength, 3)

    override fun filter(text: AnnotatedString): TransformedText {

        when (mode) {
            0 -> {
                // Characters past maxLength are not shown, and shorter text is used whole.
                val trimmed = if (text.text.length >= maxLength) text.text.substring(0 until maxLength) else text.text
                val ds = trimmed.chunked(chunkSize).joinToString("-")
                return TransformedText(
                    AnnotatedString(ds),
                    object : OffsetMapping {
                        override fun originalToTransformed(offset: Int): Int {
                            val clamped = offset.coerceAtMost(maxLength)
                            // One dash is added per full group before the cursor: with groups of
                            // 3, offset 3 maps to 3 (before the dash), 4 maps to 5 and 6 maps to
                            // 7.
                            return clamped + (clamped - 1).coerceAtLeast(0) / chunkSize
                        }

                        override fun transformedToOriginal(offset: Int): Int {
                            return (offset - offset / (chunkSize + 1)).coerceIn(0, maxLength)
                        }
                    }
                )
            }
            else -> {
                val trimmed = if (text.text.length >= maxLength) text.text.substring(0 until maxLength) else text.text
                val ds = trimmed.chunked(chunkSize).joinToString("-")
                return TransformedText(
                    AnnotatedString(ds),
                    object : OffsetMapping {
                        override fun originalToTransformed(offset: Int): Int {
                            // Unlike mode 0, the offset is not clamped. With pairs, 0 gives -1 and
                            // is raised to 0, 3 gives 4 and 6 gives 8.
                            return (offset + floor((offset - 1)/ chunkSize.toDouble()).toInt()).coerceAtLeast(0)
                        }

                        override fun transformedToOriginal(offset: Int): Int {
                            // The result stays within 0 to maxLength.
                            return (offset - offset / (chunkSize + 1))
                                .coerceIn(0, maxLength)
                        }
                    }
                )
            }
        }



    }



}
