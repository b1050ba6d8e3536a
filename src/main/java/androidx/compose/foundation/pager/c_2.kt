/*
 * Calls HorizontalPager and the pager's fling behaviour from code that passes in its composer.
 * Each method wraps the call in a composable lambda and invokes it as a (Composer, Int) function
 * with that composer and 0. The composer must not be null, because of the !! on it. In a, argument
 * i is used only when bit i of defaults is clear; otherwise the pager's own default is used.
 */
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The horizontal pager as composed code calls it: every argument in HorizontalPager's order, the
 * composer, and a mask whose bit i marks argument i as left at its default.
 */
object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?, snapPosition: Any?,
        pageContent: ComposableLambda, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) {
        // set(bit) is true when the argument at that position was passed. Bit 0 is state, which is
        // always used, so bit 1 is the modifier. For example, defaults 0b100 leaves contentPadding
        // at PaddingValues(0.dp). A passed contentPadding, pageSize, verticalAlignment or
        // flingBehavior must be non-null, since !! throws otherwise.
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        // Each page runs pageContent with the pager's page scope, the page index and the current
        // composer, so every page composes inside the pager.
        val content: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = if (set(1)) modifier ?: Modifier else Modifier,
                contentPadding = if (set(2)) contentPadding!! else PaddingValues(0.dp),
                pageSize = if (set(3)) pageSize!! else PageSize.Fill,
                beyondViewportPageCount = if (set(4)) beyondViewportPageCount else PagerDefaults.BeyondViewportPageCount,
                pageSpacing = if (set(5)) Dp(pageSpacing) else 0.dp,
                verticalAlignment = if (set(6)) verticalAlignment!! else Alignment.CenterVertically,
                flingBehavior = if (set(7)) flingBehavior!! else PagerDefaults.flingBehavior(state),
                userScrollEnabled = if (set(8)) userScrollEnabled else true,
                reverseLayout = if (set(9)) reverseLayout else false,
                key = if (set(10)) key else null,
            ) { page -> pageContent(this, page, currentComposer, 0) }
        }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }

    /** The pager's fling as composed code asks for it: the state and the snap threshold. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(state: PagerState, snapPositionalThreshold: Float, composer: Composer?, changed: Int, defaults: Int): TargetedFlingBehavior {
        // Wrapped in a composable lambda because PagerDefaults.flingBehavior is composable and has
        // to run in the given composer.
        val behavior: @Composable () -> TargetedFlingBehavior = {
            PagerDefaults.flingBehavior(state, snapPositionalThreshold = snapPositionalThreshold)
        }
        @Suppress("UNCHECKED_CAST")
        return (behavior as (Composer, Int) -> TargetedFlingBehavior)(composer!!, 0)
    }
}
