package androidx.compose.ui.text.style

/** The underline, under the short name the account sheet's link highlight uses. */
val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.Underline
