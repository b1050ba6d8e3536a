package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// The compiled names of a text field value's parts that the code fields' callbacks read.

/** The value's styled text. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** The plain text. */
val AnnotatedString.a: String get() = text

/** The compiled copy: [text] replaces the text; mask bit 2 keeps the value's own selection. */
fun TextFieldValue.Companion.b(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
    value.copy(text = text, selection = if (mask and 2 != 0) value.selection else selection)

/** The same with the selection packed as the compiler passes it (start in the high 32 bits). */
fun TextFieldValue.Companion.b(value: TextFieldValue, text: String, selection: Long, mask: Int): TextFieldValue =
    b(value, text, TextRange((selection shr 32).toInt(), selection.toInt()), mask)
