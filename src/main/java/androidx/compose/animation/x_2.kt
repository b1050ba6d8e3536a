package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * The app's short names for the enter / exit transitions it builds: d expands and k shrinks
 * vertically, e fades in and f fades out; [defaults] marks the arguments left at their default.
 * The expand and shrink transitions come back with a(), which adds the fade to them.
 */
object x_2 {
    class Enter(val transition: EnterTransition) {
        fun a(other: EnterTransition): EnterTransition = transition + other
    }

    class Exit(val transition: ExitTransition) {
        fun a(other: ExitTransition): ExitTransition = transition + other
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment.Vertical, defaults: Int) =
        Enter(expandVertically(animationSpec, expandFrom))

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun k(animationSpec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment.Vertical, defaults: Int) =
        Exit(shrinkVertically(animationSpec, shrinkTowards))

    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, defaults: Int): EnterTransition =
        if (animationSpec == null) fadeIn(initialAlpha = if (defaults and 2 != 0) 0f else initialAlpha)
        else fadeIn(animationSpec, if (defaults and 2 != 0) 0f else initialAlpha)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
