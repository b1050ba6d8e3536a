/*
 * Holds reusable ConstraintLayout constraint blocks. Each companion value is a singleton object
 * that implements (ConstrainScope) -> Unit, so it can be passed directly as the constraint lambda
 * of constrainAs and links the composable's edges to its parent.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Shared constraint blocks passed to constrainAs.
 */
abstract class AdvanceAgreementFlowCollector : ((ConstrainScope) -> Unit) {
    /**
     * Each value is created once with the companion and shared by every caller. No value holds
     * fields, so reusing one across layouts applies identical links.
     */
    companion object {
        val centerAnchors = object : AdvanceAgreementFlowCollector() {
            override fun invoke(scope: ConstrainScope) {
                scope.run {
                    // Only start and top are pinned, and end and bottom are left free, so the
                    // composable sits at the parent's top-start corner at its measured size.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            }
        }

        val edgeAnchors = object : AdvanceAgreementFlowCollector() {
            override fun invoke(scope: ConstrainScope) {
                scope.run {
                    // Linking both start and end centres the item horizontally. Bottom anchors it
                    // to the parent's bottom edge, with no top constraint.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            }
        }

        val fullAnchors = object : AdvanceAgreementFlowCollector() {
            override fun invoke(scope: ConstrainScope) {
                scope.run {
                    // Only the top is linked, 48 dp below the parent's top. No horizontal link is
                    // set here.
                    top.linkTo(parent.top, 48.dp)
                }
            }
        }

        val centerAnchorsBottom = object : AdvanceAgreementFlowCollector() {
            override fun invoke(scope: ConstrainScope) {
                scope.run {
                    // Applies the same start and top links as centerAnchors.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            }
        }

        val endOnlyAnchors = object : AdvanceAgreementFlowCollector() {
            override fun invoke(scope: ConstrainScope) {
                scope.run {
                    // Links only the bottom edge to the parent's bottom, with no horizontal link.
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }
}
