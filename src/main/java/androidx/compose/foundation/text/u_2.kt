package androidx.compose.foundation.text

/** The scope a keyboard action runs in, as the composed code names it. */
typealias u_2 = KeyboardActionScope
