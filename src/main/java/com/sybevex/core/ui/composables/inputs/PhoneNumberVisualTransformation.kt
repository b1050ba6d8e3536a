/*
 * Formats the typed number with libphonenumber's as-you-type formatter for one region. It also
 * builds the offset mapping that keeps the cursor on the same digit in the formatted text. Each
 * call to filter clears the formatter and feeds it every non-separator character again. The
 * character at or before the cursor is pushed with position memory. The formatter's last output is
 * displayed. A walk over it then records where separators were inserted, and Transformation turns
 * those two index lists into the OffsetMapping.
 */
package com.sybevex.core.ui.composables.inputs

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberVisualTransformation(
    regionCode: String
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val cursorPosition = Selection.getSelectionEnd(text)
        // The formatter is shared and stateful, so without clearing it each call would append the
        // digits to those fed on earlier calls.
        formatter.clear()
        var transformed: String? = null
        //index of the character right before the cursor
        val offset = cursorPosition - 1
        var cursorBeforeFormatting = false
        var lastNonSeparator = '\u0000'

        // One character is held back so that, when it is pushed, the code already knows whether
        // the cursor sat on or after it.
        text.text.forEachIndexed { index, char ->
            val isSeparator = !PhoneNumberUtils.isNonSeparator(char)
            if (!isSeparator) {
                //if there is already a non-separator character in the buffer, push it to the formatter
                if (lastNonSeparator != '\u0000') {
                    transformed = if (cursorBeforeFormatting) {
                        formatNumberWithRegionCode(lastNonSeparator)
                    } else {
                        formatNumberWithRegionCode(lastNonSeparator, false)
                    }
                    cursorBeforeFormatting = false
                }
                //add a new non separator
                lastNonSeparator = char
            }
            //the next pushed character is the one at or before the cursor
            if (index == offset)
                cursorBeforeFormatting = true
        }
        //push the last buffered character
        if (lastNonSeparator != '\u0000') {
            transformed = if (cursorBeforeFormatting) {
                formatNumberWithRegionCode(lastNonSeparator)
            } else {
                formatNumberWithRegionCode(lastNonSeparator, false)
            }
        }
        // Holds one entry per non-separator of the output, giving its index in the formatted text.
        val originalToTransformed = ArrayList<Int>()
        val transformedToOriginal = ArrayList<Int>()


        var specialChars = 0
        // For example, "12-3" gives originalToTransformed [0,1,3] and transformedToOriginal
        // [0,1,1,2]. The dash counts as a separator, so it maps back to the digit before it.
        transformed?.forEachIndexed { index, char ->
            val isSeparator = !PhoneNumberUtils.isNonSeparator(char)

            if (isSeparator) {
                //count the separators inserted so far
                specialChars += 1
                transformedToOriginal.add((index - specialChars).coerceAtLeast(0))
            } else {
                originalToTransformed.add(index)
                transformedToOriginal.add((index - specialChars).coerceAtLeast(0))
            }
        }
        //map the end of the text as well

        val last = originalToTransformed.maxOrNull()
        // The end entries make cursor-at-end offsets map too. For "12-3" they add 4 and 3, clamped
        // to the formatted and raw lengths. Empty input leaves a single 0 in each list.
        originalToTransformed.add(
            (last?.plus(1))?.coerceAtMost(transformed?.length ?: 0)
                ?: 0
        )
        val lastOriginal = transformedToOriginal.maxOrNull()
        transformedToOriginal.add(
            (lastOriginal?.plus(1))?.coerceAtMost(text.text.length) ?: 0
        )
        return TransformedText(
            text = AnnotatedString(transformed ?: ""),
            offsetMapping = Transformation(
                transformed,
                originalToTransformed,
                transformedToOriginal
            ).toOffsetMapping()
        )
    }

    /**
     * The formatter is created once per instance for the region passed in and is reused across
     * filter calls.
     */
    private val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode)
    private fun formatNumberWithRegionCode(
        char: Char,
        cursorBeforeFormatting: Boolean = true
    ): String? {
        return if (cursorBeforeFormatting)
            formatter.inputDigitAndRememberPosition(char)
        else
            formatter.inputDigit(char)
    }
}
