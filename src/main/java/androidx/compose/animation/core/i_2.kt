package androidx.compose.animation.core

/** The vector's value. */
val AnimationVector1D.a: Float get() = value
