package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * `constrainAs` blocks shared by the sale confirmation layout; [kind] selects
 * which anchors of the constrained element are linked to its parent.
 */
class ConstrainAsBlock(private val kind: Int) : (ConstrainScope) -> Unit {

    /**
     * Kinds 0 and 2 make the same link, and any other kind falls back to it too, so only kind 1
     * differs.
     */
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> l_2.b(scope.g, scope.c.e, 0.0f, 6)

            1 -> {
                // Both links in kind 1 read from the same parent anchor set.
                val anchors = scope.c
                l_2.b(scope.e, anchors.c, 0.0f, 6)
                l_2.c(scope.f, anchors.d, 0.0f, 6)
            }

            else -> l_2.b(scope.g, scope.c.e, 0.0f, 6)
        }
    }

    companion object {
        /** Links a single anchor to the parent. */
        @JvmField
        val ONE_ANCHOR = ConstrainAsBlock(0)

        /** Links one horizontal and one vertical anchor to the parent. */
        @JvmField
        val TWO_ANCHORS = ConstrainAsBlock(1)

        /** Same link as [ONE_ANCHOR], used by another element. */
        @JvmField
        val ONE_ANCHOR_OTHER = ConstrainAsBlock(2)
    }
}
