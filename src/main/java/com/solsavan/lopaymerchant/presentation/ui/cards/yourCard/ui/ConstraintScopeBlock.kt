/*
 * Applies one of 27 numbered constraint sets, or a fallback set, to a ConstraintLayout child when
 * invoked with that child's ConstrainScope. The two layout references act as anchors and Spacing
 * supplies the margins. The variant fixed at construction decides which edges of the child link to
 * which anchor or to the parent. Nothing is stored between calls, so invoking the same instance
 * again repeats the same links.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Spacing

/**
 * Shared constraint block for ConstraintLayout usages across card UI composables.
 * [variant] selects which set of constraints is applied to the receiving scope.
 */
class ConstraintScopeBlock(
    val refs: ConstrainedLayoutReference,
    val actionRefs: ConstrainedLayoutReference,
    val spacing: Spacing,
    val variant: Int
) : Function1<Any?, Unit> {

    /**
     * Takes the same arguments with spacing and actionRefs in swapped positions and forwards them
     * in primary order, so a call using this order still ends with actionRefs and spacing in the
     * right fields.
     */
    constructor(
        refs: ConstrainedLayoutReference,
        spacing: Spacing,
        actionRefs: ConstrainedLayoutReference,
        variant: Int
    ) : this(refs, actionRefs, spacing, variant)

    /**
     * Builds no state: each call only issues linkTo calls and sets width or height on the given
     * scope. The second argument of each linkTo is the margin kept between the edge and its
     * anchor.
     */
    override fun invoke(receiver: Any?) {
        // The unchecked cast fails with an exception if the receiver is null or not a
        // ConstrainScope, so the instance is only usable as a constraint block.
        val scope = receiver as ConstrainScope
        // Any variant outside 0..26, including negatives, takes the else branch. Variants 5, 7, 8
        // and 11 give identical constraints, as do 6 and 10, and 15 and 17, so changing one of
        // these leaves the others as they are.
        when (variant) {
            0 -> {
                // Has no start link, so the child is placed horizontally only by its end, which
                // sits defaultSpacing inside actionRefs' end.
                scope.top.linkTo(refs.bottom, 0.0.dp)
                scope.end.linkTo(actionRefs.end, spacing.defaultSpacing)
                scope.bottom.linkTo(scope.parent.bottom, spacing.defaultSpacing)
            }
            // Aligns the start with refs' start and spaces the top from actionRefs' bottom by the
            // large margin.
            1 -> {
                scope.start.linkTo(refs.start, 0.0.dp)
                scope.top.linkTo(actionRefs.bottom, spacing.large)
                scope.bottom.linkTo(scope.parent.bottom, spacing.large)
            }
            // With fillToConstraints the width spans the gap between the start and end anchors
            // minus both margins. For example, if refs ends at 40dp and actionRefs starts at
            // 240dp, the width is 200dp minus defaultSpacing and small.
            2 -> {
                scope.top.linkTo(scope.parent.top, 0.0.dp)
                scope.start.linkTo(refs.end, spacing.defaultSpacing)
                scope.end.linkTo(actionRefs.start, spacing.small)
                scope.width = Dimension.fillToConstraints
            }
            // Spans vertically from refs' bottom to the parent's bottom and horizontally from
            // refs' start up to small before actionRefs.
            3 -> {
                with(scope) {
                    top.linkTo(refs.bottom, 0.0.dp)
                    bottom.linkTo(parent.bottom, 0.0.dp)
                    start.linkTo(refs.start, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.small)
                    width = Dimension.fillToConstraints
                }
            }
            // Height fills the space from defaultSpacing below refs down to actionRefs' top, so
            // the child stretches or shrinks with that gap.
            4 -> {
                scope.top.linkTo(refs.bottom, spacing.defaultSpacing)
                scope.bottom.linkTo(actionRefs.top, 0.0.dp)
                scope.height = Dimension.fillToConstraints
            }
            // Top and bottom both link to refs, which centres the child vertically on refs. It
            // sits to the left of actionRefs.
            5 -> {
                with(scope) {
                    top.linkTo(refs.top, 0.0.dp)
                    bottom.linkTo(refs.bottom, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.defaultSpacing)
                }
            }
            // Same as variant 5 but with the small gap before actionRefs.
            6 -> {
                with(scope) {
                    top.linkTo(refs.top, 0.0.dp)
                    bottom.linkTo(refs.bottom, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.small)
                }
            }
            7 -> {
                with(scope) {
                    top.linkTo(refs.top, 0.0.dp)
                    bottom.linkTo(refs.bottom, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.defaultSpacing)
                }
            }
            8 -> {
                with(scope) {
                    top.linkTo(refs.top, 0.0.dp)
                    bottom.linkTo(refs.bottom, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.defaultSpacing)
                }
            }
            // Centres vertically on actionRefs rather than refs and places the child small after
            // refs' end.
            9 -> {
                with(scope) {
                    start.linkTo(refs.end, spacing.small)
                    top.linkTo(actionRefs.top, 0.0.dp)
                    bottom.linkTo(actionRefs.bottom, 0.0.dp)
                }
            }
            10 -> {
                with(scope) {
                    top.linkTo(refs.top, 0.0.dp)
                    bottom.linkTo(refs.bottom, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.small)
                }
            }
            11 -> {
                with(scope) {
                    top.linkTo(refs.top, 0.0.dp)
                    bottom.linkTo(refs.bottom, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.defaultSpacing)
                }
            }
            // Places the child in the band above refs, between actionRefs' end and the parent's
            // end.
            12 -> {
                with(scope) {
                    top.linkTo(parent.top, 0.0.dp)
                    bottom.linkTo(refs.top, 0.0.dp)
                    start.linkTo(actionRefs.end, spacing.defaultSpacing)
                    end.linkTo(parent.end, spacing.defaultSpacing)
                    width = Dimension.fillToConstraints
                }
            }
            // Like variant 12 but with no bottom link, so the child hangs directly below refs.
            13 -> {
                with(scope) {
                    top.linkTo(refs.bottom, 0.0.dp)
                    start.linkTo(actionRefs.end, spacing.defaultSpacing)
                    end.linkTo(parent.end, spacing.defaultSpacing)
                    width = Dimension.fillToConstraints
                }
            }
            // Without a height setting the child keeps its own height and is centred in the gap
            // between refs and actionRefs. Variant 15 adds stretching instead.
            14 -> {
                scope.top.linkTo(refs.bottom, spacing.defaultSpacing)
                scope.bottom.linkTo(actionRefs.top, 0.0.dp)
            }
            15 -> {
                scope.top.linkTo(refs.bottom, spacing.defaultSpacing)
                scope.bottom.linkTo(actionRefs.top, 0.0.dp)
                scope.height = Dimension.fillToConstraints
            }
            // Keeps a defaultSpacing margin on both sides of the vertical gap, and the child is
            // centred within it.
            16 -> {
                scope.top.linkTo(refs.bottom, spacing.defaultSpacing)
                scope.bottom.linkTo(actionRefs.top, spacing.defaultSpacing)
            }
            17 -> {
                scope.top.linkTo(refs.bottom, spacing.defaultSpacing)
                scope.bottom.linkTo(actionRefs.top, 0.0.dp)
                scope.height = Dimension.fillToConstraints
            }
            // Fills the full parent height, and its width runs from actionRefs' end to refs' start
            // with defaultSpacing on each side.
            18 -> {
                with(scope) {
                    top.linkTo(parent.top, 0.0.dp)
                    bottom.linkTo(parent.bottom, 0.0.dp)
                    end.linkTo(refs.start, spacing.defaultSpacing)
                    start.linkTo(actionRefs.end, spacing.defaultSpacing)
                    width = Dimension.fillToConstraints
                }
            }
            // No bottom link is set, so the child is pinned only to the parent's top.
            19 -> {
                with(scope) {
                    top.linkTo(parent.top, 0.0.dp)
                    start.linkTo(refs.end, spacing.defaultSpacing)
                    end.linkTo(actionRefs.start, 0.0.dp)
                    width = Dimension.fillToConstraints
                }
            }
            // Width runs from the parent's start edge, with no margin, up to small before
            // actionRefs.
            20 -> {
                with(scope) {
                    top.linkTo(refs.bottom, 0.0.dp)
                    start.linkTo(parent.start, 0.0.dp)
                    end.linkTo(actionRefs.start, spacing.small)
                    width = Dimension.fillToConstraints
                }
            }
            21 -> {
                with(scope) {
                    top.linkTo(refs.bottom, 0.0.dp)
                    start.linkTo(actionRefs.end, spacing.small)
                    end.linkTo(parent.end, 0.0.dp)
                    width = Dimension.fillToConstraints
                }
            }
            // Sets only horizontal links, leaving the vertical position to ConstraintLayout's
            // defaults.
            22 -> {
                with(scope) {
                    start.linkTo(refs.end, spacing.small)
                    end.linkTo(actionRefs.start, 0.0.dp)
                    width = Dimension.fillToConstraints
                }
            }
            23 -> {
                with(scope) {
                    start.linkTo(refs.end, spacing.defaultSpacing)
                    end.linkTo(actionRefs.start, spacing.small)
                    width = Dimension.fillToConstraints
                }
            }
            // Sits between the parent's top and actionRefs' top with no end link. Its width is its
            // own.
            24 -> {
                with(scope) {
                    top.linkTo(parent.top, 0.0.dp)
                    start.linkTo(refs.end, spacing.defaultSpacing)
                    bottom.linkTo(actionRefs.top, 0.0.dp)
                }
            }
            25 -> {
                with(scope) {
                    top.linkTo(refs.bottom, 0.0.dp)
                    start.linkTo(actionRefs.end, spacing.defaultSpacing)
                    bottom.linkTo(parent.bottom, 0.0.dp)
                }
            }
            // The only variant that uses the extraSmall and large spacings.
            26 -> {
                with(scope) {
                    top.linkTo(refs.bottom, spacing.extraSmall)
                    start.linkTo(actionRefs.end, spacing.large)
                    end.linkTo(parent.end, spacing.defaultSpacing)
                    bottom.linkTo(parent.bottom, spacing.defaultSpacing)
                    width = Dimension.fillToConstraints
                }
            }
            else -> {
                // The fallback places the child below refs and fills the width between the
                // parent's start and actionRefs' start, with defaultSpacing at both ends.
                scope.top.linkTo(refs.bottom, 0.0.dp)
                scope.start.linkTo(scope.parent.start, spacing.defaultSpacing)
                scope.end.linkTo(actionRefs.start, spacing.defaultSpacing)
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
