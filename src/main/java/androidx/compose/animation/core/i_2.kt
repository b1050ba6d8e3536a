package androidx.compose.animation.core

/** The app's short name for a one-value animation vector. */
typealias i_2 = AnimationVector1D

/** The vector's value. */
val AnimationVector1D.a: Float get() = value
