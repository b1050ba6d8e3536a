/*
 * Applies one of two constraint sets to a ConstrainScope against a given reference. The choice is
 * made by which constructor was called. In both sets the gap depends on lastViewState, using sizes
 * from the Spacing value or the supplied margin.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import app.theme.Spacing

class ConstraintAlignLambda : (ConstrainScope) -> Unit {
    val case: Int
    val ref: ConstrainedLayoutReference
    val lastViewState: Boolean
    val cardState: Spacing
    val margin: Float

    /**
     * The reference-first overload sets case 0; the Boolean-first overload below sets case 1.
     * Argument order alone picks the branch.
     */
    constructor(ref: ConstrainedLayoutReference, lastViewState: Boolean, cardState: Spacing, margin: Float) {
        case = 0
        this.ref = ref
        this.lastViewState = lastViewState
        this.cardState = cardState
        this.margin = margin
    }

    constructor(lastViewState: Boolean, ref: ConstrainedLayoutReference, cardState: Spacing, margin: Float) {
        case = 1
        this.lastViewState = lastViewState
        this.ref = ref
        this.cardState = cardState
        this.margin = margin
    }

    override fun invoke(scope: ConstrainScope) {
        when (case) {
            0 -> {
                // In case 0, lastViewState = true links scope.d to ref.b with cardState.large, and
                // false uses cardState.defaultSpacing. scope.g always uses the given margin.
                l_2.c(scope.d, ref.b, if (lastViewState) cardState.large else cardState.defaultSpacing, 4)
                l_2.b(scope.g, ref.e, margin, 4)
            }

            else -> {
                val parent = scope.c
                // scope.e and scope.g are tied to the parent's c and e with zero gap. scope.f then
                // links to ref.b with cardState.small when lastViewState is true, or to parent.d
                // with margin otherwise.
                l_2.b(scope.e, parent.c, 0f, 6)
                l_2.b(scope.g, parent.e, 0f, 6)
                if (lastViewState) {
                    l_2.c(scope.f, ref.b, cardState.small, 4)
                } else {
                    l_2.c(scope.f, parent.d, margin, 4)
                }
            }
        }
    }
}
