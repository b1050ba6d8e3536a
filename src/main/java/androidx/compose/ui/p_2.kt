package androidx.compose.ui

/** The app's name for a modifier chain. */
typealias p_2 = Modifier
