/*
 * Gives one of two constraint blocks for a card options element, picked by amountCardOptions
 * through the shared first and second instances.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

public class CardOptionsConstraints(
    private val amountCardOptions: Int
) : Function1<ConstrainScope, Unit> {
    public override fun invoke(scope: ConstrainScope) {
        // 0 makes a single b call on scope.e; any other value makes a c call on scope.d and a b
        // call on scope.g.
        when (amountCardOptions) {
            0 -> l_2.b(scope.e, scope.c.c, 0f, 6)
            else -> {
                l_2.c(scope.d, scope.c.b, 0f, 6)
                l_2.b(scope.g, scope.c.e, 0f, 6)
            }
        }
    }

    public companion object {
        public val first: CardOptionsConstraints = CardOptionsConstraints(0)

        public val second: CardOptionsConstraints = CardOptionsConstraints(1)
    }
}
