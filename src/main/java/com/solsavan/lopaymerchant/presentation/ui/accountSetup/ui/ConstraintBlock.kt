/*
 * Provides two reusable lambdas, chosen by kind, that cast their single receiver. Kind 0 takes a
 * ConstrainScope and passes scope.e with reference.c, and scope.d with reference.b, to l_2 with a
 * 0.0f margin and 6. Kind 1 maps a UiItem to its title.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import com.solsavan.core.base.UiItem

class ConstraintBlock(
    val kind: Int
) : (Any) -> Any? {

    override fun invoke(receiver: Any): Any? = when (kind) {
        0 -> {
            val scope = receiver as ConstrainScope
            val anchor = scope.e
            val reference = scope.c
            l_2.b(anchor, reference.c, 0.0f, 6)
            val referenceAnchor = reference.b
            l_2.c(scope.d, referenceAnchor, 0.0f, 6)
            // Kind 0 returns Unit so that both branches fit the Any? result type.
            Unit
        }

        else -> {
            val item = receiver as UiItem
            item.title
        }
    }

    /**
     * One shared instance per kind lets callers reuse the lambdas instead of building new ones.
     */
    companion object {
        @JvmField
        val constrainBlock = ConstraintBlock(0)

        @JvmField
        val mapBlock = ConstraintBlock(1)
    }
}
