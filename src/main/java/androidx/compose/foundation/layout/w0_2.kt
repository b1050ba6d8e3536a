package androidx.compose.foundation.layout

/** The app's name for a row's horizontal arrangement. */
typealias w0_2 = Arrangement.Horizontal
