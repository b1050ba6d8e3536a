/*
 * Builds ConstraintLayout constraints for one composable in Compose: an instance is a
 * (ConstrainScope) -> Unit function, so it can be passed wherever such a constraint block is
 * expected. When it is invoked, the integer kind picks one fixed recipe. Each recipe links the
 * composable's edges to the parent, to the single reference composable, or to both, using margins
 * from Spacing. Some kinds give identical constraints: 6 and 13, 7 and 27, 9 and 22, and 14 and
 * 16.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Spacing

/**
 * references is the only sibling anchor any recipe can use, and kind is fixed at construction, so
 * one instance always yields the same layout.
 */
class FeeReportState(
    val references: ConstrainedLayoutReference,
    val spacing: Spacing,
    val kind: Int
) : (ConstrainScope) -> Unit {

    /**
     * Takes the same arguments with spacing first, so callers may use either order and get an
     * identical instance.
     */
    constructor(
        spacing: Spacing,
        references: ConstrainedLayoutReference,
        kind: Int
    ) : this(references, spacing, kind)

    /**
     * Sets only the anchors and dimensions named in the chosen branch and clears none of them;
     * anything a branch leaves out keeps whatever value the scope already has.
     */
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                scope.top.linkTo(references.bottom, spacing.extraSmall)
                scope.start.linkTo(scope.parent.start, spacing.defaultSpacing)
                scope.end.linkTo(scope.parent.end, spacing.defaultSpacing)
                // fillToConstraints stretches the width across the space between the two
                // horizontal links, minus both defaultSpacing margins.
                scope.width = Dimension.fillToConstraints
            }

            // No end link is set here, so the horizontal position comes from the start margin
            // alone.
            1 -> {
                scope.start.linkTo(scope.parent.start, spacing.large)
                scope.top.linkTo(references.bottom, spacing.extraLarge)
            }

            2 -> {
                scope.top.linkTo(references.bottom, spacing.defaultSpacing)
                scope.start.linkTo(scope.parent.start, spacing.defaultSpacing)
            }

            3 -> {
                scope.top.linkTo(references.bottom)
                scope.start.linkTo(scope.parent.start, spacing.defaultSpacing)
            }

            4 -> {
                scope.top.linkTo(references.top)
                scope.end.linkTo(scope.parent.end, spacing.defaultSpacing)
            }

            // With both top and bottom linked, the composable sits between the anchor's bottom and
            // the parent's bottom, less the small margin.
            5 -> {
                scope.top.linkTo(references.bottom)
                scope.bottom.linkTo(scope.parent.bottom, spacing.small)
            }

            // Linking top to top and bottom to bottom centres the composable vertically on the
            // anchor.
            6 -> {
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.end.linkTo(scope.parent.end, spacing.defaultSpacing)
            }

            // Only a vertical link is set, placing the composable defaultSpacing above the anchor.
            7 -> {
                scope.bottom.linkTo(references.top, spacing.defaultSpacing)
            }

            8 -> {
                scope.bottom.linkTo(references.top, spacing.small)
            }

            9 -> {
                scope.top.linkTo(references.bottom, spacing.defaultSpacing)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            // The end links to the anchor's start, so the composable sits to the anchor's left.
            10 -> {
                scope.top.linkTo(scope.parent.top, spacing.defaultSpacing)
                scope.end.linkTo(references.start, spacing.small)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            11 -> {
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.end.linkTo(references.start, spacing.small)
            }

            12 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(references.start, spacing.small)
                // The width fills the span from the parent's start to small before the anchor's
                // start.
                scope.width = Dimension.fillToConstraints
            }

            13 -> {
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.end.linkTo(scope.parent.end, spacing.defaultSpacing)
            }

            14 -> {
                scope.top.linkTo(references.bottom, spacing.defaultSpacing)
            }

            15 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(references.end, spacing.defaultSpacing)
            }

            16 -> {
                scope.top.linkTo(references.bottom, spacing.defaultSpacing)
            }

            // The arguments are top anchor, bottom anchor, top margin, bottom margin and bias.
            // Because height is fillToConstraints, the composable spans from the parent's top down
            // to defaultSpacing above the parent's bottom.
            17 -> {
                scope.linkTo(
                    scope.parent.top,
                    scope.parent.bottom,
                    spacing.none,
                    spacing.defaultSpacing,
                    bias = 0f
                )
                scope.start.linkTo(scope.parent.start, spacing.large)
                scope.end.linkTo(references.start, spacing.small)
                scope.width = Dimension.wrapContent
                scope.height = Dimension.fillToConstraints
            }

            18 -> {
                scope.top.linkTo(scope.parent.top, spacing.defaultSpacing)
                scope.bottom.linkTo(scope.parent.bottom, spacing.defaultSpacing)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(references.start)
                scope.width = Dimension.wrapContent
                scope.height = Dimension.fillToConstraints
            }

            // This is the vertical mirror of kind 17, with defaultSpacing at the top, no margin at
            // the bottom and bias 1.
            19 -> {
                scope.linkTo(
                    scope.parent.top,
                    scope.parent.bottom,
                    spacing.defaultSpacing,
                    spacing.none,
                    bias = 1.0f
                )
                scope.start.linkTo(scope.parent.start, spacing.small)
                scope.end.linkTo(references.start)
                scope.width = Dimension.wrapContent
                scope.height = Dimension.fillToConstraints
            }

            20 -> {
                scope.top.linkTo(scope.parent.top, spacing.large)
                scope.end.linkTo(scope.parent.end)
                scope.start.linkTo(
                    references.end,
                    spacing.small
                )
                // preferredWrapContent wraps the content but may shrink to fit between the
                // anchor's end plus small and the parent's end.
                scope.width = Dimension.preferredWrapContent
            }

            21 -> {
                scope.bottom.linkTo(scope.parent.bottom, spacing.large)
                // The arguments are start, end, start margin, end margin, the two gone margins and
                // bias. Bias 1 pushes the composable to the parent's end, and it stays at least
                // large past the anchor's end.
                scope.linkTo(
                    references.end,
                    scope.parent.end,
                    spacing.large,
                    0.dp,
                    0.dp,
                    0.dp,
                    1.0f
                )
            }

            22 -> {
                scope.top.linkTo(references.bottom, spacing.defaultSpacing)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            23 -> {
                scope.top.linkTo(references.bottom, spacing.large)
            }

            24 -> {
                scope.top.linkTo(references.bottom, spacing.defaultSpacing)
                scope.bottom.linkTo(scope.parent.bottom)
                // The height stretches from defaultSpacing below the anchor down to the parent's
                // bottom.
                scope.height = Dimension.fillToConstraints
            }

            // Linking both horizontal edges to the parent centres the composable horizontally,
            // small above the anchor.
            25 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(
                    references.top, spacing.small,
                )
            }

            // Same as kind 11, but with a defaultSpacing gap instead of small.
            26 -> {

                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.end.linkTo(
                    references.start,
                    spacing.defaultSpacing
                )

            }

            27 -> {
                scope.bottom.linkTo(references.top, spacing.defaultSpacing)

            }

            28 -> {
                scope.top.linkTo(references.bottom, spacing.defaultSpacing)
                scope.start.linkTo(scope.parent.start)

            }

            else -> {
                // Any kind outside 0 to 28, including negatives, lands here: vertically centred on
                // the anchor and defaultSpacing to its right.
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.start.linkTo(
                    references.end, spacing.defaultSpacing
                )
            }
        }
    }
}
