/*
 * A constraint block for a ConstraintLayout child, with two shared instances. Kind 0 pins the
 * element to the parent's top-start corner. Any other kind pins it to the end edge and stretches
 * it between top and bottom. All margins are zero, and a null scope throws.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

class ConstraintBlockLambda(private val kind: Int) :
    Function1<ConstrainScope?, Unit> {
    override fun invoke(constrainAs: ConstrainScope?) {
        val parent = constrainAs!!.parent
        if (kind == 0) {
            constrainAs.start.linkTo(parent.start, 0.0.dp)
            constrainAs.top.linkTo(parent.top, 0.0.dp)
        } else {
            constrainAs.top.linkTo(parent.top, 0.0.dp)
            constrainAs.bottom.linkTo(parent.bottom, 0.0.dp)
            constrainAs.end.linkTo(parent.end, 0.0.dp)
        }
    }

    companion object {
        val startInstance = ConstraintBlockLambda(0)
        val endInstance = ConstraintBlockLambda(1)
    }
}
