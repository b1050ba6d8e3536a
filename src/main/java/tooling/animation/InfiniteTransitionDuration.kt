package tooling.animation

import androidx.compose.animation.core.D_2
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.tooling.animation.k_2
import kotlin.math.max

/**
 * Provides the duration of an infinite transition as the longer of the one computed from
 * [clock] and the one given by [durationProvider]
 */
class InfiniteTransitionDuration(
    val clock: k_2,
    val durationProvider: () -> Long
) : DurationProvider {

    /**
     * The longer value wins, so a provider returning 0 leaves the computed duration.
     */
    override val duration: Long
        get() = max(getTransitionDuration(), durationProvider())

    // Longest iteration in nanoseconds, rounded up to milliseconds
    fun getTransitionDuration(): Long {
        // No child animations gives 0 ms.
        val nanos = clock.a.a.f().maxOfOrNull {
            getIterationDuration(it)
        } ?: 0L
        return (nanos + 999_999) / 1_000_000
    }

    companion object {
        /**
         * Returns the duration in nanoseconds of an infinite repeatable child [animation] as
         * 'delay + duration * iterations'.
         * If the repeat mode is [RepeatMode.Reverse], an iteration is counted twice.
         */
        fun getIterationDuration(animation: D_2): Long {
            val iterations = if ((animation.e as InfiniteRepeatableSpec<*>).repeatMode == RepeatMode.Reverse) 2 else 1
            val duration = (animation.e as InfiniteRepeatableSpec<*>).a.a(animation.c)
            // Delay counts once: with Reverse, delay 100 and duration 300 give 700, times
            // 1_000_000 for nanoseconds.
            return (duration.c().toLong() + duration.e() * iterations) * 1_000_000L
        }
    }
}
