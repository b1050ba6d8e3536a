package androidx.compose.ui.text

/** The app's name for the result of laying out a text. */
typealias I_2 = TextLayoutResult
