package androidx.compose.foundation.text

/** The app's name for the scope a keyboard action runs in. */
typealias u_2 = KeyboardActionScope
