package androidx.compose.ui.text

/** The app's name for a text style. */
typealias M_2 = TextStyle
