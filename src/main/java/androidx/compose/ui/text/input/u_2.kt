package androidx.compose.ui.text.input

/** The password field's dots under the short name the composed PIN and passcode rows build it by. */
typealias u_2 = PasswordVisualTransformation
