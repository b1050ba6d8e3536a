/*
 * Mirrors CashAdvanceBottomConstraint with the roles of d and f exchanged: one side is fixed to
 * the parent, and the other side and its margin switch on showPayExtra instead of showBorrowMore.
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

// Leading item: starts at the parent and ends at the sibling's anchor while pay-extra is shown,
// otherwise at the parent's opposite edge.
class CashAdvanceTopConstraint(
    private val constraintsRef: Ref.ObjectRef<ConstraintLayoutBaseScope.HorizontalAnchor>,
    private val spacing: Spacing,
    private val state: CashAdvanceOverviewData,
    private val parentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // This is the same shared anchor as in the bottom constraint, read when the block runs,
        // with the default spacing as margin.
        constrainScope.e.linkTo(constraintsRef.element, spacing.defaultSpacing)
        constrainScope.d.linkTo(constrainScope.parent.b)
        // For example, with showPayExtra true the f side meets parentRef.b with spacing.small, and
        // with false it meets the parent's d with no margin.
        constrainScope.f.linkTo(
            anchor = (if (state.showPayExtra) parentRef.b else constrainScope.parent.d),
            margin = if (state.showPayExtra) spacing.small else spacing.none
        )
    }
}
