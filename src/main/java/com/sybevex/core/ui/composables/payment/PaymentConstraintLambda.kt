/*
 * Provides constraint blocks as Function1 objects chosen by an integer id. Id 0, id 2 and any
 * other id except 1 cast their argument to ConstrainScope and pass pairs of its members and its
 * parent's members to l_2.b or l_2.c with a 0.0F offset. Id 1 works on a VerticalChainScope
 * instead.
 */
package com.sybevex.core.ui.composables.payment

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
class PaymentConstraintLambda(val `$id`: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (`$id`) {
            0 -> {
                val `$this$constrainAs` = p1 as ConstrainScope
                val parent = `$this$constrainAs`.c
                l_2.b(`$this$constrainAs`.e, parent.c, 0.0F, 6)
                l_2.b(`$this$constrainAs`.g, parent.e, 0.0F, 6)
                l_2.c(`$this$constrainAs`.d, parent.b, 0.0F, 6)
            }
            1 -> {
                // This branch casts to VerticalChainScope, not ConstrainScope, so passing it a ConstrainScope
                // throws ClassCastException.
                val `$this$constrain` = p1 as VerticalChainScope
                val parent = `$this$constrain`.c
                l_2.b(`$this$constrain`.d, parent.c, 0.0F, 6)
                l_2.b(`$this$constrain`.e, parent.e, 0.0F, 6)
            }
            else -> {
                val `$this$constrainAs` = p1 as ConstrainScope
                val parent = `$this$constrainAs`.c
                l_2.b(`$this$constrainAs`.e, parent.c, 0.0F, 6)
                l_2.c(`$this$constrainAs`.f, parent.d, 0.0F, 6)
            }
        }
    }

    companion object {
        val ConstrainAsBottomEnd: PaymentConstraintLambda
        val ConstrainAsTopStart: PaymentConstraintLambda
        val ConstrainCenter: PaymentConstraintLambda
        init {
            // Each id gets one shared instance, created here: 0 is ConstrainAsTopStart, 1 is
            // ConstrainCenter and 2 is ConstrainAsBottomEnd, which
            // PaymentSummaryConstraintLayoutContent stores for its amount text.
            ConstrainAsTopStart = PaymentConstraintLambda(0)
            ConstrainCenter = PaymentConstraintLambda(1)
            ConstrainAsBottomEnd = PaymentConstraintLambda(2)
        }
    }
}
