package androidx.compose.runtime

/** The app's name for the scope a disposable effect runs in. */
typealias K_2 = DisposableEffectScope
