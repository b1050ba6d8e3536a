/*
 * A reusable constraint block for Compose ConstraintLayout, selected by an integer mode. Mode 0
 * pins an element to the parent's top-start corner. Any other mode links start, end and bottom,
 * centring the element horizontally along the bottom edge. The companion holds one shared instance
 * for each of the two cases.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintAction(val mode: Int): (ConstrainScope) ->Unit {


    companion object{
        val startConstraint =
            ConstraintAction(0)
        val endConstraint =
            ConstraintAction(1)
    }

    override fun invoke(scope: ConstrainScope) {

        // Every value other than 0, not only 1, takes the bottom branch.
        when(mode){
            0->{
                scope.top.linkTo(
                    scope.parent.top
                )
                scope.start.linkTo(
                    scope.parent.start
                )

            }
            else->{
                scope.start.linkTo(
                    scope.parent.start
                )
                scope.end.linkTo(
                    scope.parent.end
                )
                scope.bottom.linkTo(
                    scope.parent.bottom
                )
            }
        }

    }
}
