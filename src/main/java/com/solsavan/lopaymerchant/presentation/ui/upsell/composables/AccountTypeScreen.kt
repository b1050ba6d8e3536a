/*
 * Supplies constraint blocks for a ConstraintLayout: each instance is a function value whose
 * variant picks one fixed set of links from an element's edges to its parent, with margins taken
 * from the shared Spacing. invoke casts its argument to VerticalChainScope for variants 3, 15, 18,
 * 24 and 26, and to ConstrainScope for every other variant. The caller must therefore pass the
 * scope kind that matches the variant, or the cast throws ClassCastException. An instance holds
 * nothing beyond its two constructor values and changes neither of them.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalChainScope
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.Spacing

/**
 * Implementing (Any) -> Unit lets an instance stand in wherever a one-argument lambda is expected;
 * because the argument is typed Any, the scope type is checked only at run time by the casts
 * below.
 */
class AccountTypeScreen(
    @JvmField val spacing: Spacing, @JvmField val variant: Int
) : (Any) -> Unit {

    /**
     * Works only through the links it adds to the scope passed in and returns nothing, so the
     * result lives entirely in that scope.
     */
    override fun invoke(p1: Any) {
        when (variant) {
            // Pins the element to the parent's bottom-end corner, inset by defaultSpacing on both
            // sides; with no top or start link, nothing pulls it toward the top or the start.
            0 -> {
                with(p1 as ConstrainScope) {
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.defaultSpacing)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            // Top sits flush with the parent, with no margin, while start gets defaultSpacing;
            // case 14 is an exact copy of this branch, so editing one does not change the other.
            1 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    // links end to the parent's end through a shared helper
                    d0_2.A(end, parent.end, spacing.defaultSpacing.value, 4, this)
                }
            }
            // Linking both top and bottom with the same margin centers the element vertically in
            // the space left after both insets; cases 5 and 9 are identical copies of this branch.
            2 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.vertical)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.vertical)
                }
            }
            // The chain's ends are tied to the parent with spacing.vertical on each side; cases 24
            // and 26 are identical, and all three need a VerticalChainScope argument.
            3 -> {
                with(p1 as VerticalChainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.vertical)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.vertical)
                }
            }
            // Centers the element vertically against the parent with no margin and pins its end at
            // defaultSpacing; cases 6, 10, 12, 13, 19, 22 and 27 repeat these same three links.
            4 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            5 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.vertical)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.vertical)
                }
            }
            6 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            // Uses spacing.medium instead of defaultSpacing and anchors to the bottom-end corner,
            // as case 0 does.
            7 -> {
                with(p1 as ConstrainScope) {
                    end.linkTo(anchor = parent.end, margin = spacing.medium)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.medium)
                }
            }
            // Mirror of case 7 at the top-start corner, also using spacing.medium.
            8 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.medium)
                    start.linkTo(anchor = parent.start, margin = spacing.medium)
                }
            }
            9 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.vertical)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.vertical)
                }
            }
            10 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            // Top uses the extraSmall margin; the end link below passes 0.0f, whereas cases 1 and
            // 14 pass defaultSpacing.value as a Float.
            11 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.extraSmall)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    // links end to the parent's end through a shared helper
                    d0_2.A(end, parent.end, 0.0f, 6, this)
                }
            }
            12 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            13 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            14 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    // links end to the parent's end through a shared helper
                    d0_2.A(end, parent.end, spacing.defaultSpacing.value, 4, this)
                }
            }
            // Same chain shape as case 3, but with spacing.small at both ends; case 18 is
            // identical.
            15 -> {
                with(p1 as VerticalChainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.small)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.small)
                }
            }
            // Vertically centered with spacing.small insets and start at defaultSpacing; case 17
            // repeats it exactly.
            16 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.small)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.small)
                }
            }
            17 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.small)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.small)
                }
            }
            18 -> {
                with(p1 as VerticalChainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.small)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.small)
                }
            }
            19 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            20 -> {
                with(p1 as ConstrainScope) {
                    // This is the only fixed margin in the class and does not follow Spacing. With
                    // 12.dp at both top and bottom, a parent 100dp tall leaves a 76dp band, and
                    // the element is centered within that band.
                    val margin = 12.dp
                    top.linkTo(anchor = parent.top, margin = margin)
                    bottom.linkTo(anchor = parent.bottom, margin = margin)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            // Same vertical centering as case 4, but pinned to the start instead of the end.
            21 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                }
            }
            22 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            // Only top and start are linked, with start using spacing.large, so the element stays
            // at the top-start corner.
            23 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.defaultSpacing)
                    start.linkTo(anchor = parent.start, margin = spacing.large)
                }
            }
            24 -> {
                with(p1 as VerticalChainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.vertical)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.vertical)
                }
            }
            // Same three links and margins as the else branch; only the statement order differs,
            // and since each call sets a different anchor, the result is the same.
            25 -> {
                with(p1 as ConstrainScope) {
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    top.linkTo(anchor = parent.top, margin = spacing.defaultSpacing)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.defaultSpacing)
                }
            }
            26 -> {
                with(p1 as VerticalChainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.vertical)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.vertical)
                }
            }
            27 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end, margin = spacing.defaultSpacing)
                }
            }
            // Like case 23 plus a matching bottom link, so the element is centered vertically
            // instead of held at the top.
            28 -> {
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.defaultSpacing)
                    start.linkTo(anchor = parent.start, margin = spacing.large)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.defaultSpacing)
                }
            }
            else -> {
                // Fallback for every variant not listed above; it always casts to ConstrainScope,
                // so an unknown variant given a VerticalChainScope throws.
                with(p1 as ConstrainScope) {
                    top.linkTo(anchor = parent.top, margin = spacing.defaultSpacing)
                    start.linkTo(anchor = parent.start, margin = spacing.defaultSpacing)
                    bottom.linkTo(anchor = parent.bottom, margin = spacing.defaultSpacing)
                }
            }
        }
    }

}
