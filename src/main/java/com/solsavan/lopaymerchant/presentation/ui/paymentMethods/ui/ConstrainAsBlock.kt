package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Blocks for constrainAs: mode 0 links top and start to the parent,
 * any other mode links start, end and bottom to the parent.
 */
class ConstrainAsBlock(val mode: Int) : (ConstrainScope) -> Unit {
    /**
     * Any mode other than 0 takes the else branch, so 1 or any other value anchors to the bottom
     * edge.
     */
    override fun invoke(it: ConstrainScope) = when (mode) {
        0 -> {
            with(it) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        }
        else -> {
            with(it) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }

    companion object {

        /**
         * The block keeps no state beyond mode, so these two shared instances can be reused.
         */
        val verticalInstance : ConstrainAsBlock = ConstrainAsBlock(0)
        val horizontalInstance : ConstrainAsBlock = ConstrainAsBlock(1)

    }
}
