package androidx.compose.animation.core

/**
 * The app's short names for animation specs and states: l is a tween, b an animation state
 * starting at a value and velocity; [defaults] marks the arguments left at their default.
 */
object b {
    @JvmStatic
    fun <T> l(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        tween(
            if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(initialValue: Float, initialVelocity: Float, defaults: Int) = AnimationState(initialValue, initialVelocity)
}
