/*
 * Supplies a ConstraintLayout constrain block chosen by caseIndex. Case 0 links top, start and end
 * to the parent, and every other index links start, end and bottom. The companion holds one shared
 * instance per index, so callers reuse objects instead of building a lambda.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAsAnchors(
    @JvmField val caseIndex: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Indices 1, 2 and any value above 2 apply the same three links, so startAligned,
        // endAligned and barrierAligned place a view identically.
        when (caseIndex) {
            0 -> scope.apply {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            1 -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }

            2 -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }

            else -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }

    /**
     * Each instance holds only its immutable caseIndex, so these four objects can be shared across
     * every layout that uses them.
     */
    companion object {
        @JvmField
        val verticalCentered = ConstrainAsAnchors(caseIndex = 0)

        @JvmField
        val startAligned = ConstrainAsAnchors(caseIndex = 1)

        @JvmField
        val endAligned = ConstrainAsAnchors(caseIndex = 2)

        @JvmField
        val barrierAligned = ConstrainAsAnchors(caseIndex = 3)
    }
}
