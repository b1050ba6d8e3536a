package androidx.compose.animation

/** The enter transition the charge screen remembers for its animated form. */
typealias A = EnterTransition
