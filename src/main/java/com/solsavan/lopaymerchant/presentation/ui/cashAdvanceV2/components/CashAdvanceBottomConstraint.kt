/*
 * Builds a constraint block for one child of a ConstraintLayout from a shared anchor holder, the
 * spacing set and the overview state, and the showBorrowMore flag picks both the anchor and the
 * margin of one side.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.d
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import kotlin.jvm.internal.Ref
import app.theme.Spacing

// Trailing item: ends at the parent and starts at the sibling's anchor while borrow-more is shown,
// otherwise at the parent's opposite edge.
class CashAdvanceBottomConstraint(
    private val constraintsRef: Ref.ObjectRef<ConstraintLayoutBaseScope.HorizontalAnchor>,
    private val spacing: Spacing,
    private val state: CashAdvanceOverviewData,
    private val parentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Uses whichever anchor the holder contains when the block runs, not when this object is
        // built.
        constrainScope.e.linkTo(constraintsRef.element, spacing.defaultSpacing)
        constrainScope.f.linkTo(constrainScope.parent.d)
        constrainScope.d.linkTo(
            anchor = if (state.showBorrowMore) {
                parentRef.d
            } else {
                constrainScope.parent.b
            },
            margin = if (state.showBorrowMore) spacing.small else spacing.none
        )
    }
}
