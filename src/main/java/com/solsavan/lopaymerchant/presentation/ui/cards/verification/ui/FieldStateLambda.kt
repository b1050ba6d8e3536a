/*
 * Serves as one callback class for a field's state: each instance wraps a single MutableState, and
 * each call casts its argument to the type its kind expects and stores it there. Kind 0 keeps text
 * input within six characters and kind 5 selects the current text when focus arrives. The other
 * kinds store layout coordinates, booleans or text layout results unchanged. Kinds 0 and 5 also
 * read the old value back as a TextFieldValue, so the wrapped state's type must match the kind.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Writes the received value into the wrapped state; kind selects how the value is handled
class FieldStateLambda : Function1<Any?, Any?> {
    /**
     * Any value outside 0 to 8 falls to the last branch and is handled as a TextLayoutResult.
     */
    private val kind: Int
    /**
     * Typed as Any? so that one class can serve states of several types, which means every access
     * casts and the state's real type must match the kind.
     */
    private val valueState: MutableState<Any?>

    constructor(mutableState: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.valueState = mutableState
    }

    /**
     * An argument of a type other than the one the kind expects throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fieldValue = p1 as TextFieldValue
                // Example: with "12345" stored, the seven-character "1234567" keeps "12345" along
                // with its old selection, while "123456" is stored as is.
                val length = fieldValue.annotatedString.text.length
                // Input longer than six characters is rejected and the previous value kept
                valueState.value = if (length > 6) valueState.value as TextFieldValue else fieldValue
                return Unit
            }
            1 -> {
                val coordinates = p1 as LayoutCoordinates
                valueState.value = coordinates
                return Unit
            }
            2 -> {
                val coordinates = p1 as LayoutCoordinates
                valueState.value = coordinates
                return Unit
            }
            3 -> {
                val flag = p1 as Boolean
                valueState.value = flag
                return Unit
            }
            4 -> {
                val flag = p1 as Boolean
                valueState.value = flag
                return Unit
            }
            5 -> {
                val focusState = p1 as FocusState
                // Losing focus leaves the value as it is.
                if (focusState.isFocused) {
                    // Select the whole text when the field gains focus
                    val text = (valueState.value as TextFieldValue).annotatedString.text
                    // Only the selection changes, and for the text "1234" it becomes TextRange(0,
                    // 4).
                    valueState.value = (valueState.value as TextFieldValue).copy(selection = TextRange(0, text.length))
                }
                return Unit
            }
            6 -> {
                val coordinates = p1 as LayoutCoordinates
                valueState.value = coordinates
                return Unit
            }
            7 -> {
                val layoutResult = p1 as TextLayoutResult
                valueState.value = layoutResult
                return Unit
            }
            8 -> {
                val layoutResult = p1 as TextLayoutResult
                valueState.value = layoutResult
                return Unit
            }
            else -> {
                val layoutResult = p1 as TextLayoutResult
                valueState.value = layoutResult
                return Unit
            }
        }
    }
}
