package androidx.compose.ui.text.input

/** The compiled constructor: [text] with the cursor or selection at [selection], no composition (mask 4). */
@Suppress("UNUSED_PARAMETER")
fun A(text: String, selection: androidx.compose.ui.text.TextRange, mask: Int): TextFieldValue = TextFieldValue(text, selection)
