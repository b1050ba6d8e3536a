/*
 * Links two anchors of a ConstrainScope to one reference, with case choosing the anchor pair and
 * margin the gap.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstraintPositionLambda(
    val ref: ConstrainedLayoutReference,
    val margin: Float,
    val case: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (case) {
            0 -> {
                l_2.c(scope.f, ref.d, margin, 4)
                l_2.b(scope.e, ref.c, margin, 4)
            }
            else -> {
                // Any case other than 0, such as 1 or 7, lands here. It uses a fixed -11f offset
                // for scope.g rather than margin.
                l_2.b(scope.g, ref.c, -11f, 4)
                l_2.c(scope.d, ref.d, margin, 4)
            }
        }
    }
}
