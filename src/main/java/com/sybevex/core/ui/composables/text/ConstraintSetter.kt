/*
 * Holds eight shared constraint blocks, each a ConstraintSetter that a layout can pass where a
 * ConstrainScope receiver lambda is expected. Invoking one links some of the child's anchors to
 * the matching edges of the parent, with no margins. The instance's index alone decides which
 * anchors are linked, and the companion fields give each index a name.
 */
package com.sybevex.core.ui.composables.text

import androidx.constraintlayout.compose.ConstrainScope

// Shared constrainAs blocks; the index picks which anchors are linked to the parent.
class ConstraintSetter(
    val index: kotlin.Int,
) : kotlin.Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Several indices link the same anchors: 0 and 2 link only bottom, while 3, 4 and any
        // unlisted index (7 included) link start, end and bottom. Only 1, 5 and 6 link top, so a
        // block built from any other index leaves the child's top edge free.
        when (index) {
            0 -> scope.bottom.linkTo(scope.parent.bottom)
            1 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            2 -> scope.bottom.linkTo(scope.parent.bottom)
            3 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            4 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            5 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
            }

            6 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end)
            }

            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    companion object {
        @JvmField
        val bottomConstraint: ConstraintSetter = ConstraintSetter(index = 0)

        @JvmField
        val startTopConstraint: ConstraintSetter = ConstraintSetter(index = 1)

        @JvmField
        val centerConstraint: ConstraintSetter = ConstraintSetter(index = 2)

        @JvmField
        val topBottomConstraint: ConstraintSetter = ConstraintSetter(index = 3)

        @JvmField
        val endConstraint: ConstraintSetter = ConstraintSetter(index = 4)

        @JvmField
        val startConstraint: ConstraintSetter = ConstraintSetter(index = 5)

        @JvmField
        val endBottomConstraint: ConstraintSetter = ConstraintSetter(index = 6)

        @JvmField
        val topEndConstraint: ConstraintSetter = ConstraintSetter(index = 7)
    }
}
