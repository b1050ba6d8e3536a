/*
 * Constraint block that ties three anchors of a ConstrainScope to its parent. The spacing depends
 * on mode: 0 uses spacing.medium and any other value uses spacing.large. In both cases bias goes
 * to the l_2.c link.
 */
package com.sybevex.core.ui.composables.pos

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import app.theme.Spacing

class SpacingConstraintBlock(
    val spacing: Spacing,
    val bias: Float,
    val mode: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p0: ConstrainScope) {
        // Only mode 0 takes the medium branch. A mode of 1, 26 or any other value falls to else.
        when (mode) {
            0 -> {
                val parent = p0.c
                l_2.b(p0.e, parent.c, spacing.medium.value, 4)
                l_2.b(p0.g, parent.e, spacing.medium.value, 4)
                l_2.c(p0.f, parent.d, bias, 4)
            }

            else -> {
                // Unlike mode 0, this branch links p0.d to parent.b with the bias rather than p0.f
                // to parent.d.
                val parent = p0.c
                l_2.b(p0.e, parent.c, spacing.large.value, 4)
                l_2.c(p0.d, parent.b, bias, 4)
                l_2.b(p0.g, parent.e, spacing.large.value, 4)
            }
        }
    }
}
