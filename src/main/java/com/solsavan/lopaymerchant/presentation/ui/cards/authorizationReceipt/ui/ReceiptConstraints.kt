/*
 * Supplies one of two constraint blocks for a receipt screen element, picked by modifier3 and
 * shared through the two companion instances.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

public class ReceiptConstraints(
    private val modifier3: Int
) : Function1<ConstrainScope, Unit> {
    public override fun invoke(scope: ConstrainScope) {
        // Both branches make the same two c calls on scope.d and scope.f; 0 adds a b call on
        // scope.e, while every other value adds one on scope.g instead.
        when (modifier3) {
            0 -> {
                l_2.b(scope.e, scope.c.c, 0f, 6)
                l_2.c(scope.d, scope.c.b, 0f, 6)
                l_2.c(scope.f, scope.c.d, 0f, 6)
            }

            else -> {
                l_2.c(scope.d, scope.c.b, 0f, 6)
                l_2.c(scope.f, scope.c.d, 0f, 6)
                l_2.b(scope.g, scope.c.e, 0f, 6)
            }
        }
    }

    public companion object {
        public val first: ReceiptConstraints = ReceiptConstraints(0)

        public val second: ReceiptConstraints = ReceiptConstraints(1)
    }
}
