package androidx.compose.ui.focus

/** The app's name for the screen's focus manager. */
typealias h_2 = FocusManager
