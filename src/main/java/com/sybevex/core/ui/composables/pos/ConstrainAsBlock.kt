/*
 * Builds reusable ConstraintLayout constraint lambdas for a row item placed beside or under a
 * prefix reference and ending before an optional trailing reference. A companion factory fixes a
 * layout id at construction, and invoking the object with a scope applies that layout's links. The
 * Spacing value supplies the margins. The scope arrives as Any and is cast, so it must be a
 * ConstrainScope or the cast throws.
 */
package com.sybevex.core.ui.composables.pos

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Spacing

// Places an item relative to [prefixReference]; its end goes to the first present trailing reference or the parent.
class ConstrainAsBlock private constructor(
    private val id: Int,
    private val proposedWidth: Spacing,
    private val leadingLeft: Boolean,
    private val leadingLeftRef: ConstrainedLayoutReference,
    private val leadingRight: Boolean,
    private val leadingRightRef: ConstrainedLayoutReference,
    private val prefixReference: ConstrainedLayoutReference,
) : (Any) -> Unit {
    /**
     * The three overloads take the same parameter types and differ only in where proposedWidth
     * sits, which selects the id: second in the list gives 1, fourth gives 0, last gives 2.
     */
    companion object {
        operator fun invoke(
            prefixReference: ConstrainedLayoutReference,
            proposedWidth: Spacing,
            leadingLeft: Boolean,
            leadingLeftRef: ConstrainedLayoutReference,
            leadingRight: Boolean,
            leadingRightRef: ConstrainedLayoutReference,
        ): ConstrainAsBlock {
            return ConstrainAsBlock(1, proposedWidth, leadingLeft, leadingLeftRef, leadingRight, leadingRightRef, prefixReference)
        }

        operator fun invoke(
            prefixReference: ConstrainedLayoutReference,
            leadingLeft: Boolean,
            leadingLeftRef: ConstrainedLayoutReference,
            proposedWidth: Spacing,
            leadingRight: Boolean,
            leadingRightRef: ConstrainedLayoutReference,
        ): ConstrainAsBlock {
            return ConstrainAsBlock(
                0,
                proposedWidth,
                leadingLeft,
                leadingLeftRef,
                leadingRight,
                leadingRightRef,
                prefixReference,
                )
        }

        operator fun invoke(
            prefixReference: ConstrainedLayoutReference,
            leadingLeft: Boolean,
            leadingLeftRef: ConstrainedLayoutReference,
            leadingRight: Boolean,
            leadingRightRef: ConstrainedLayoutReference,
            proposedWidth: Spacing,
        ): ConstrainAsBlock {
            return ConstrainAsBlock(2, proposedWidth, leadingLeft, leadingLeftRef, leadingRight, leadingRightRef, prefixReference)
        }
    }

    /**
     * Only ids 0, 1 and 2 can exist because the constructor is private and every factory passes
     * one of them.
     */
    override operator fun invoke(scope: Any) {
        when (id) {
            0 -> with(scope as ConstrainScope) {
                start.linkTo(prefixReference.start)
                end.linkTo(
                    anchor = when {
                        leadingLeft -> leadingLeftRef.start
                        leadingRight -> leadingRightRef.start
                        else -> parent.end
                    },
                    margin = proposedWidth.extraSmall,
                )
                // fillToConstraints stretches the width between the two links, so the item shrinks
                // instead of overlapping the trailing reference.
                width = Dimension.fillToConstraints
            }
            1 -> with(scope as ConstrainScope) {
                // This layout sits on the parent's top, right of the prefix by defaultSpacing, and
                // has no end margin.
                top.linkTo(parent.top)
                start.linkTo(prefixReference.end, proposedWidth.defaultSpacing)
                end.linkTo(
                    anchor = when {
                        leadingLeft -> leadingLeftRef.start
                        leadingRight -> leadingRightRef.start
                        else -> parent.end
                    },
                )
                width = Dimension.fillToConstraints

            }
            2 -> with(scope as ConstrainScope) {
                // This layout stacks the item under the prefix, aligned to its start and held to
                // the parent's bottom.
                top.linkTo(prefixReference.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(prefixReference.start)
                // Unlike the other layouts, the margin varies by anchor: none to the left
                // reference, extraSmall to the right one, defaultSpacing to the parent.
                if (leadingLeft) {
                    end.linkTo(leadingLeftRef.start)
                } else if (leadingRight) {
                    end.linkTo(leadingRightRef.start, proposedWidth.extraSmall)
                } else {
                    end.linkTo(parent.end, proposedWidth.defaultSpacing)
                }
                width = Dimension.fillToConstraints
            }
        }
    }
}
