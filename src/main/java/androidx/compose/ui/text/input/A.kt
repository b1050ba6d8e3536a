package androidx.compose.ui.text.input

/** The app's name for a text field's value: its text, selection and composition. */
typealias A = TextFieldValue
