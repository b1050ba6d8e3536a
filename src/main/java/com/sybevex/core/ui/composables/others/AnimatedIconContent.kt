/*
 * Holds an icon size and tint as animated-visibility content. Each call ignores the scope and the
 * change flags and hands both values, with the composer, to s0_2.b.
 */
package com.sybevex.core.ui.composables.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class AnimatedIconContent(private val iconSize: Float, private val iconTint: Long) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // Passes the bare Modifier companion, so no size, padding or other modifiers are applied
        // to the icon.
        s0_2.b(
            Modifier,
            iconTint,
            iconSize,
            0L,
            1,
            composer,
            6,
            8
        )
    }
}
