/*
 * Reports an animation's length in milliseconds for one of two sources. The constructor that is
 * called fixes mode, and mode decides whether duration reads value or source. Animated values keep
 * a W_2 built from the given state, while visibility keeps the animation itself and an enter or
 * exit marker.
 */
package tooling.animation

import androidx.compose.animation.core.W_2
import androidx.compose.animation.core.d0_2
import androidx.compose.animation.core.j0_2
import androidx.compose.animation.core.m
import androidx.compose.ui.tooling.animation.a_2
import androidx.compose.ui.tooling.animation.c_2
import tooling.state.VisibilityState

class TransitionTimer : DurationProvider {

    // 0 for an animated value, 1 for an animated visibility
    val mode: Int
    val source: Any?
    val value: Any

    constructor(animationState: a_2) {
        mode = 0
        source = animationState.a.a.value
        val converter = animationState.c.a
        value = W_2(
            animationState.b,
            converter,
            animationState.c.d(),
            animationState.c.d(),
            (converter as j0_2).a.invoke(converter.b.invoke(animationState.c.c.c)) as m
        )
    }

    constructor(composeAnimation: c_2) {
        mode = 1
        source = composeAnimation
        value = if (composeAnimation.a.a.a() as Boolean) VisibilityState.exit() else VisibilityState.enter()
    }

    // Nanoseconds rounded up to milliseconds
    override val duration: Long
        get() = when (mode) {
            // Rounds nanoseconds up: 1,000,001 ns gives 2 ms, and 1,000,000 ns gives 1.
            0 -> {
                ((value as W_2).d() + 999_999) / 1_000_000
            }

            else -> {
                val transition = (source as c_2).a.j.getOrNull(0) as? d0_2
                // A missing or differently typed first entry yields 0 instead of throwing.
                if (transition != null) (transition.g() + 999_999) / 1_000_000 else 0L
            }
        }

    fun toggle() {
        val transition = (source as c_2).a
        // Enter yields false to true, and anything else yields true to false.
        val (initial, target) = if (value as String == VisibilityState.enter()) false to true else true to false
        transition.m(initial, 0L, target)
    }
}
