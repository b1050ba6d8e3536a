/*
 * Handles each edit of the charge field. It records the colour for the text, the filled colour
 * when there is text and the hint colour when empty, then accepts the edit only if it fits within
 * data.maxLength.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import theme.AppColors

class ValueChangeHandler(
    val lastChangeTime: Ref.LongRef,
    val activeTime: Color,
    val colors: AppColors,
    val data: ChargeInputData,
    val textState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // Stored as the raw bits of Color.value, which ChargeInputComposable turns back into a
        // Color.
        lastChangeTime.element =
            (if (value.annotatedString.text.length > 0) activeTime else colors.textHint).value.toLong()
        val annotatedString = value.annotatedString
        // Input longer than the allowed length is ignored.
        if (annotatedString.text.length <= data.maxLength) {
            // With maxLength 6, a seventh character never reaches here, so textState keeps six
            // characters and the field shows the old text.
            textState.value = value
            data.onValueChange?.invoke(annotatedString.text, "")
        }
    }
}
