/*
 * Supplies ConstraintLayout rules for elements of the shop main screen as one reusable function
 * object. An instance holds an anchor reference, a Spacing set and an integer variant. When it is
 * invoked with a ConstrainScope, as a constrainAs block would be, invoke picks one branch and
 * links the scoped element's edges to the anchor or to the parent. Nothing is stored between
 * calls; each call writes only into the scope it receives. Some branches hand one link to d0_2.A
 * or CardItemHelpers.applyConstrainedAnchor, passing the scope's edge, a target anchor, a margin,
 * an integer and the scope itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers
import app.theme.Spacing

/**
 * Shared `constrainAs` block for the shop main screen; [variant] selects which layout rules apply.
 */
class ConstraintBlock(
    val reference: ConstrainedLayoutReference,
    val margins: Spacing,
    val variant: Int
) : Function1<ConstrainScope, Unit> {

    /**
     * Takes the same three values with margins first and forwards them unchanged to the primary
     * constructor, so both argument orders build blocks that behave alike.
     */
    constructor(
        margins: Spacing,
        reference: ConstrainedLayoutReference,
        variant: Int
    ) : this(reference, margins, variant)

    /**
     * Holds a lambda that uses no instance state, so it can be handed to a constrainAs call
     * without building a ConstraintBlock.
     */
    companion object {
        /** The retry alert's icon: at the parent's top, centred across it. */
        val ICON: ConstrainScope.() -> Unit = {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    /**
     * The variant is matched against 0 through 28, and any other value, negative ones included,
     * falls to the else branch. Each branch sets only the edges it names; this block leaves every
     * other edge unlinked.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // The properties are read once into locals, and every branch below uses these.
        val reference = this.reference
        val margins = this.margins
        when (this.variant) {
            // Sits after the reference's end with a small gap and rests on the parent's bottom,
            // inset by defaultSpacing. For example, if small were 8.dp, the element's start edge
            // would fall 8.dp past the reference's end.
            0 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.small,
                )
                constrainScope.bottom.linkTo(
                    constrainScope.parent.bottom,
                    margins.defaultSpacing,
                )
            }

            // Uses the same horizontal link as variant 0, but is pinned to the parent's top
            // instead of its bottom.
            1 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.small,
                )
                constrainScope.top.linkTo(
                    constrainScope.parent.top,
                    margins.defaultSpacing,
                )
            }

            // Start and end are both tied to the reference's edges, which centres the element
            // horizontally over the reference. It starts defaultSpacing below the reference, and
            // its bottom link to the parent goes through d0_2.A with 0.dp and 6 rather than
            // through linkTo.
            2 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.top.linkTo(
                    reference.bottom,
                    margins.defaultSpacing,
                )
                d0_2.A(
                    constrainScope.bottom,
                    constrainScope.parent.bottom,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // Like variant 2 without any bottom link, and with only a small gap under the
            // reference. The order of the three calls does not matter, since each one sets a
            // different edge.
            3 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.top.linkTo(
                    reference.bottom,
                    margins.small,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
            }

            // Placed after the reference, with its top on the parent's top and its bottom handed
            // to d0_2.A with the parent's bottom, 0.dp and 6. Variant 18 makes the same calls.
            4 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.small,
                )
                val parent = constrainScope.parent
                constrainScope.top.linkTo(
                    parent.top,
                )
                d0_2.A(
                    constrainScope.bottom,
                    parent.bottom,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // The gap to the reference is defaultSpacing instead of small, and the bottom sits
            // flush on the parent with no margin.
            5 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.defaultSpacing,
                )
                constrainScope.bottom.linkTo(
                    constrainScope.parent.bottom,
                )
            }

            // Only a horizontal link is set here; this branch links neither the top nor the bottom
            // edge.
            6 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.defaultSpacing,
                )
            }

            // With top and bottom both tied to the parent, the element is centred vertically in
            // it, and it sits extraLarge past the reference's end.
            7 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.extraLarge,
                )
                val parent = constrainScope.parent
                constrainScope.top.linkTo(
                    parent.top,
                )
                constrainScope.bottom.linkTo(
                    parent.bottom,
                )
            }

            // Centred horizontally across the parent and placed above the reference, with its
            // bottom small above the reference's top. Variant 9 makes the same three links.
            8 -> {
                val parent = constrainScope.parent
                constrainScope.start.linkTo(
                    parent.start,
                )
                constrainScope.end.linkTo(
                    parent.end,
                )
                constrainScope.bottom.linkTo(
                    reference.top,
                    margins.small,
                )
            }

            9 -> {
                val parent = constrainScope.parent
                constrainScope.start.linkTo(
                    parent.start,
                )
                constrainScope.end.linkTo(
                    parent.end,
                )
                constrainScope.bottom.linkTo(
                    reference.top,
                    margins.small,
                )
            }

            // Centred on the reference, with its bottom edge lined up to the reference's bottom
            // and lifted by small, instead of sitting outside the reference.
            10 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.bottom.linkTo(
                    reference.bottom,
                    margins.small,
                )
            }

            // Centred on the reference horizontally, but anchored vertically to the parent's
            // bottom, small above it.
            11 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.bottom.linkTo(
                    constrainScope.parent.bottom,
                    margins.small,
                )
            }

            // Centred on the reference horizontally and placed defaultSpacing below the parent's
            // top. Variant 21 makes the same links.
            12 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.top.linkTo(
                    constrainScope.parent.top,
                    margins.defaultSpacing,
                )
            }

            // Pinned to the parent's top-start corner. The bottom link to the reference's top goes
            // through d0_2.A with defaultSpacing and 4, unlike the 0.dp and 6 used by most other
            // helper calls.
            13 -> {
                val parent = constrainScope.parent
                constrainScope.start.linkTo(
                    parent.start,
                )
                constrainScope.top.linkTo(
                    parent.top,
                )
                d0_2.A(
                    constrainScope.bottom,
                    reference.top,
                    margins.defaultSpacing,
                    4,
                    constrainScope,
                )
            }

            // Same as variant 13, except that the top keeps a defaultSpacing inset from the
            // parent's top.
            14 -> {
                val parent = constrainScope.parent
                constrainScope.start.linkTo(
                    parent.start,
                )
                constrainScope.top.linkTo(
                    parent.top,
                    margins.defaultSpacing,
                )
                d0_2.A(
                    constrainScope.bottom,
                    reference.top,
                    margins.defaultSpacing,
                    4,
                    constrainScope,
                )
            }

            // Centred over the reference and sitting above it, defaultSpacing clear of its top.
            // Variant 16 is the same with small in place of defaultSpacing.
            15 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.bottom.linkTo(
                    reference.top,
                    margins.defaultSpacing,
                )
            }

            16 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.bottom.linkTo(
                    reference.top,
                    margins.small,
                )
            }

            // Centred on the reference and small below it, with the bottom passed to d0_2.A toward
            // the parent's bottom. Compared with variant 2, only the top gap differs.
            17 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.top.linkTo(
                    reference.bottom,
                    margins.small,
                )
                d0_2.A(
                    constrainScope.bottom,
                    constrainScope.parent.bottom,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // Makes the same calls as variant 4.
            18 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.small,
                )
                val parent = constrainScope.parent
                constrainScope.top.linkTo(
                    parent.top,
                )
                d0_2.A(
                    constrainScope.bottom,
                    parent.bottom,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // Sits extraSmall past the reference's end and is top-aligned with it. The bottom goes
            // to d0_2.A against the reference's bottom rather than the parent's.
            19 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.extraSmall,
                )
                constrainScope.top.linkTo(
                    reference.top,
                )
                d0_2.A(
                    constrainScope.bottom,
                    reference.bottom,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // Start and end both go to the parent, which centres it horizontally. Its vertical
            // links run from the reference's bottom to the parent's bottom, small above the
            // latter, so it is centred in the space under the reference.
            20 -> {
                val parent = constrainScope.parent
                constrainScope.start.linkTo(
                    parent.start,
                )
                constrainScope.bottom.linkTo(
                    parent.bottom,
                    margins.small,
                )
                constrainScope.end.linkTo(
                    parent.end,
                )
                constrainScope.top.linkTo(
                    reference.bottom,
                )
            }

            // Makes the same links as variant 12.
            21 -> {
                constrainScope.start.linkTo(
                    reference.start,
                )
                constrainScope.end.linkTo(
                    reference.end,
                )
                constrainScope.top.linkTo(
                    constrainScope.parent.top,
                    margins.defaultSpacing,
                )
            }

            // Start is fixed to the parent's start and top is small below the reference, while the
            // bottom goes to the parent's bottom through d0_2.A. No end link is set.
            22 -> {
                val parent = constrainScope.parent
                constrainScope.start.linkTo(
                    parent.start,
                )
                constrainScope.top.linkTo(
                    reference.bottom,
                    margins.small,
                )
                d0_2.A(
                    constrainScope.bottom,
                    parent.bottom,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // Sets vertical placement only: small under the reference, with the bottom handed to
            // d0_2.A. Neither start nor end is linked here.
            23 -> {
                constrainScope.top.linkTo(
                    reference.bottom,
                    margins.small,
                )
                d0_2.A(
                    constrainScope.bottom,
                    constrainScope.parent.bottom,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // Like variant 8, but with defaultSpacing between its bottom and the reference's top.
            24 -> {
                val parent = constrainScope.parent
                constrainScope.start.linkTo(
                    parent.start,
                )
                constrainScope.end.linkTo(
                    parent.end,
                )
                constrainScope.bottom.linkTo(
                    reference.top,
                    margins.defaultSpacing,
                )
            }

            // Here the end edge, not the bottom, goes through
            // CardItemHelpers.applyConstrainedAnchor with the parent's end, 0.dp and 6. Top and
            // bottom sit between the reference and the parent's bottom.
            25 -> {
                constrainScope.top.linkTo(
                    reference.bottom,
                    margins.small,
                )
                val parent = constrainScope.parent
                constrainScope.bottom.linkTo(
                    parent.bottom,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.end,
                    parent.end,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // The top is defaultSpacing under the parent's top, and the bottom goes to d0_2.A
            // toward the reference's top with 0.dp and 6, which places it in the band above the
            // reference. No horizontal link is set.
            26 -> {
                constrainScope.top.linkTo(
                    constrainScope.parent.top,
                    margins.defaultSpacing,
                )
                d0_2.A(
                    constrainScope.bottom,
                    reference.top,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            // Sits beside the reference by extraSmall and is top-aligned with it. Its bottom is
            // passed to d0_2.A with the parent's bottom, defaultSpacing and 4.
            27 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.extraSmall,
                )
                constrainScope.top.linkTo(
                    reference.top,
                )
                d0_2.A(
                    constrainScope.bottom,
                    constrainScope.parent.bottom,
                    margins.defaultSpacing,
                    4,
                    constrainScope,
                )
            }

            // Placed beside the reference as in variant 27, but the bottom is a plain linkTo with
            // defaultSpacing. The end edge goes to CardItemHelpers.applyConstrainedAnchor toward
            // the parent's end.
            28 -> {
                constrainScope.start.linkTo(
                    reference.end,
                    margins.extraSmall,
                )
                val parent = constrainScope.parent
                constrainScope.bottom.linkTo(
                    parent.bottom,
                    margins.defaultSpacing,
                )
                constrainScope.top.linkTo(
                    reference.top,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.end,
                    parent.end,
                    0.dp,
                    6,
                    constrainScope,
                )
            }

            else -> {
                // Fallback for every variant outside 0 to 28. It sits flush against the
                // reference's end with no gap and otherwise matches variant 28's top, bottom and
                // end links.
                constrainScope.start.linkTo(
                    reference.end,
                )
                constrainScope.top.linkTo(
                    reference.top,
                )
                val parent = constrainScope.parent
                constrainScope.bottom.linkTo(
                    parent.bottom,
                    margins.defaultSpacing,
                )
                CardItemHelpers.applyConstrainedAnchor(
                    constrainScope.end,
                    parent.end,
                    0.dp,
                    6,
                    constrainScope,
                )
            }
        }
    }
}
