/*
 * Builds constraint lambdas for ConstraintLayout in Compose, and the companion holds one shared
 * instance for each branch. Branch 0 links the element to its parent's top, start and end, and any
 * other value links it to the start, end and bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui

import androidx.constraintlayout.compose.ConstrainScope

class SubscriptionListConstraints(
    // Selects which set of constraints this instance applies
    @JvmField val constrainer: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (constrainer) {
            0 ->
                scope.run {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }

            else -> scope.run {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }

    companion object {
        @JvmField
        val HORIZONTAL_CONSTRAINER = SubscriptionListConstraints(0)

        @JvmField
        val VERTICAL_CONSTRAINER = SubscriptionListConstraints(1)
    }
}
