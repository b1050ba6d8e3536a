/*
 * Supplies a constraint lambda for a ConstraintLayout child: it shares anchor's start, sits below
 * anchor and, when linkStart is set, ends above secondAnchor.
 */
package com.sybevex.core.ui.composables.helper

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintBlock(
    private val anchor: ConstrainedLayoutReference,
    private val linkStart: Boolean,
    private val secondAnchor: ConstrainedLayoutReference,
    private val linkEnd: Boolean,
    private val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(anchor.start)
        constrainScope.top.linkTo(anchor.bottom)
        if (linkStart) constrainScope.bottom.linkTo(secondAnchor.top)
        // Without linkEnd the end reaches the parent's end, so the child spans from anchor's start
        // to the layout's edge.
        constrainScope.end.linkTo(if (linkEnd) endAnchor.start else constrainScope.parent.end)
    }
}
