package androidx.compose.animation

/** The exit transition the charge screen remembers for its animated form. */
typealias C = ExitTransition
