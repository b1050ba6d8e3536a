package androidx.constraintlayout.compose

/**
 * The app's own class in this package: the measurer a ConstraintLayout remembers and attaches
 * to its semantics (see x_2.a).
 */
open class v_2
