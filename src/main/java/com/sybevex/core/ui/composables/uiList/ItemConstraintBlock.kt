/*
 * A constraint block that pins an element to the parent's top and end, with its start either after
 * the anchors reference or at the parent's start.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ItemConstraintBlock(
    private val useEnd: Boolean,
    private val anchors: ConstrainedLayoutReference,
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val refs = scope.parent
        with(scope) {
            top.linkTo(refs.top)
            // When useEnd is true, the margin is measured from anchors' end; when false, it is
            // measured from the parent's start.
            if (useEnd) start.linkTo(anchors.end, margin)
            else start.linkTo(refs.start, margin)
            end.linkTo(refs.end)
        }
    }
}
