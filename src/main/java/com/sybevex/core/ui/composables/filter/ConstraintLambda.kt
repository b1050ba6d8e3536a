/*
 * Applies one of four constraint sets to a ConstraintLayout child, chosen by variant, and anchors
 * the child to ref, to otherRef or to parent edges depending on hasSibling. Every branch ends with
 * fillToConstraints width, so the child stretches between whatever start and end anchors that
 * branch set. The secondary constructor takes hasSibling first and fixes variant at 2.
 */
package com.sybevex.core.ui.composables.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import app.theme.Spacing

class ConstraintLambda(
    private val ref: ConstrainedLayoutReference,

    private val spacing: Spacing,

    private val hasSibling: Boolean,

    private val otherRef: ConstrainedLayoutReference,

    private val variant: Int,
) : (ConstrainScope) -> Unit {


    constructor(
       hasSibling: Boolean,
       ref: ConstrainedLayoutReference,
       spacing: Spacing,
       otherRef: ConstrainedLayoutReference,
    ) : this(ref, spacing, hasSibling, otherRef, 2)

    override fun invoke(scope: ConstrainScope) {
        when (variant) {


           // Variant 0 centres the child vertically in the parent and places it just before ref.
           // It starts after otherRef when a sibling exists, otherwise at the parent start.
           0 ->  {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(ref.start, spacing.small)
                scope.start.linkTo(
                    if (hasSibling)
                        otherRef.end
                    else
                        scope.parent.start, spacing.defaultSpacing)


                scope.width = Dimension.fillToConstraints
            }


            // Variant 2 sets only horizontal links, so the vertical position comes from elsewhere.
            2 ->  {
                scope.start.linkTo(
                    if (hasSibling)
                        ref.end
                    else
                        scope.parent.start, spacing.defaultSpacing)


                scope.end.linkTo(otherRef.start, spacing.small)
                scope.width = Dimension.fillToConstraints
           }


            // Variant 1 pins only the top, and its end link has no margin in either case.
            1 ->  {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(ref.end, spacing.defaultSpacing)

                val endAnchor = if (hasSibling)
                    otherRef.start
                else
                    scope.parent.end

                scope.end.linkTo(endAnchor)
                scope.width = Dimension.fillToConstraints
            }


            else ->  {
                scope.start.linkTo(ref.end, spacing.defaultSpacing)

                scope.top.linkTo(scope.parent.top, spacing.defaultSpacing)
                scope.bottom.linkTo(scope.parent.bottom, spacing.defaultSpacing)
                // Any other variant uses no end margin against a sibling and defaultSpacing
                // against the parent. For example, variant 3 without a sibling ends at parent.end
                // inset by defaultSpacing.
                scope.end.linkTo(

                    if (hasSibling)
                        otherRef.start
                    else
                        scope.parent.end,


                    if (hasSibling)
                        spacing.none
                    else spacing.defaultSpacing)
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
