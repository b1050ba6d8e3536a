/*
 * Builds the constraint lambdas for the cart screen's ConstraintLayout: each instance is a
 * function over ConstrainScope, and calling it links the current element's edges in the pattern
 * that kind selects. Per kind, flipped decides whether an edge anchors to the refs element or to
 * the parent, and sometimes which gap applies. Every gap comes from the margins Spacing values.
 * The two secondary constructors take the same four values in other orders and pass them unchanged
 * to the primary one.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.e
import app.theme.Spacing

/**
 * Constraint blocks of the cart layout; [kind] selects the block, [flipped] switches
 * between linking to [refs] and linking to the parent.
 */
class CartConstraintBlock(

    val refs: ConstrainedLayoutReference,
    val flipped: Boolean,
    val margins: Spacing,
    val kind: Int
) : (ConstrainScope) -> Unit {

    constructor(margins: Spacing, flipped: Boolean, refs: ConstrainedLayoutReference, kind: Int) :
        this(refs, flipped, margins, kind)

    constructor(flipped: Boolean, refs: ConstrainedLayoutReference, margins: Spacing, kind: Int) :
        this(refs, flipped, margins, kind)

    override fun invoke(scope: ConstrainScope) {

        val f = flipped
        val m = margins

        // Kinds 0 to 8 each have their own branch, and any other value, negatives included, falls
        // to else, which links exactly as kind 7 does.
        when (kind) {

            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)

                // Kind 0 always spans the parent horizontally. When flipped, it sits above refs
                // with an extraSmall gap; otherwise it sits at the parent bottom with
                // defaultSpacing.
                if (f) {
                    scope.bottom.linkTo(refs.top, m.extraSmall)
                } else {
                    scope.bottom.linkTo(scope.parent.bottom, m.defaultSpacing)
                }
            }

            1 -> {
                // Kind 1 sets only the bottom edge, and refs is the anchor in both cases; flipped
                // changes only the gap, defaultSpacing versus none.
                scope.bottom.linkTo(refs.top, if (f) m.defaultSpacing else m.none)
            }

            2 -> {

                // Kind 2 makes the same bottom link as kind 1 but also pins start and end to the
                // parent.
                scope.end.linkTo(scope.parent.end)
                scope.start.linkTo(scope.parent.start)

                scope.bottom.linkTo(
                    refs.top,
                    if (f) m.defaultSpacing else m.none
                )
            }

            3 -> {
                // Which vertical edge gets linked depends on flipped: the top goes below refs with
                // extraSmall, or the bottom goes to the parent bottom with no gap.
                if (f) {
                    scope.top.linkTo(refs.bottom, m.extraSmall)
                } else {
                    scope.bottom.linkTo(scope.parent.bottom)
                }

                scope.start.linkTo(scope.parent.start)
            }

            4 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)

                // When flipped, the end stops a small gap before refs; otherwise it reaches the
                // parent end.
                if (f) {
                    scope.end.linkTo(refs.start, m.small)
                } else {
                    scope.end.linkTo(scope.parent.end)
                }

                scope.e(Dimension.fillToConstraints)
            }

            5 -> {

                scope.top.linkTo(scope.parent.top, m.defaultSpacing)

                // The anchor moves between refs.end and parent.start, but the defaultSpacing gap
                // stays the same either way.
                scope.start.linkTo(
                    if (f) refs.end else scope.parent.start,
                    m.defaultSpacing
                )

                scope.end.linkTo(scope.parent.end, m.defaultSpacing)
            }

            6 -> {

                scope.top.linkTo(scope.parent.top, m.defaultSpacing)

                scope.bottom.linkTo(scope.parent.bottom, m.defaultSpacing)

                // Both the target and the gap switch here, for example flipped gives refs.start
                // with small and unflipped gives parent.end with defaultSpacing.
                scope.end.linkTo(
                    if (f) refs.start else scope.parent.end,
                    if (f) m.small else m.defaultSpacing
                )
            }

            7 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)

                // Kind 7 uses no gap when flipped and a small gap against the parent, unlike kind
                // 8, which uses defaultSpacing on both sides.
                if (f) {
                    scope.end.linkTo(refs.start)
                } else {
                    scope.end.linkTo(scope.parent.end, m.small)
                }
            }

            8 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)

                if (f) {
                    scope.end.linkTo(refs.start, m.defaultSpacing)
                } else {
                    scope.end.linkTo(scope.parent.end, m.defaultSpacing)
                }
            }

            else -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)

                if (f) {
                    scope.end.linkTo(refs.start)
                } else {
                    scope.end.linkTo(scope.parent.end, m.small)
                }
            }
        }
    }
}
