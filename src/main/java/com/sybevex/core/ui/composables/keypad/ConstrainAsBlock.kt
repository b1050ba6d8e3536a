/*
 * Implements a constrain block as a function over ConstrainScope whose link calls depend on type.
 * Values 0 and 1 make three links to the three references, and every other value makes four. Types
 * 2 and 3 tie scope anchor d to the scope's own c.b, while all other values tie it to
 * priceAmountRef.b.
 */
package com.sybevex.core.ui.composables.keypad

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers

class ConstrainAsBlock(
    val priceAmountRef: ConstrainedLayoutReference,
    val secondaryCtaRef: ConstrainedLayoutReference,
    val primaryCtaRef: ConstrainedLayoutReference,
    val type: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Types 0 and 1 take the else branch below, which links d, f and e to priceAmountRef.d,
        // secondaryCtaRef.b and primaryCtaRef.e, the last one through CardItemHelpers.linkToAnchor
        // with the scope passed along.
        if (type != 0 && type != 1) {
            if (type == 2 || type == 3) {
                l_2.b(constrainScope.e, this.priceAmountRef.e, 0.0f, 6)
                l_2.b(constrainScope.g, this.secondaryCtaRef.c, 0.0f, 6)
                // Only this branch links d to an anchor of the scope's own c instead of to
                // priceAmountRef.
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                d0_2.A(constrainScope.f, this.primaryCtaRef.b, 0.0f, 6, constrainScope)
            } else if (type == 4) {
                l_2.b(constrainScope.e, this.priceAmountRef.e, 0.0f, 6)
                l_2.b(constrainScope.g, this.secondaryCtaRef.c, 0.0f, 6)
                l_2.c(constrainScope.d, this.priceAmountRef.b, 0.0f, 6)
                d0_2.A(constrainScope.f, this.primaryCtaRef.b, 0.0f, 6, constrainScope)
            } else {
                l_2.b(constrainScope.e, this.priceAmountRef.e, 0.0f, 6)
                l_2.b(constrainScope.g, this.secondaryCtaRef.c, 0.0f, 6)
                l_2.c(constrainScope.d, this.priceAmountRef.b, 0.0f, 6)
                d0_2.A(constrainScope.f, this.primaryCtaRef.b, 0.0f, 6, constrainScope)
            }
        } else {
            l_2.c(constrainScope.d, this.priceAmountRef.d, 0.0f, 6)
            l_2.c(constrainScope.f, this.secondaryCtaRef.b, 0.0f, 6)
            CardItemHelpers.linkToAnchor(constrainScope.e, this.primaryCtaRef.e, 0.0f, 6, constrainScope)
        }
    }
}
