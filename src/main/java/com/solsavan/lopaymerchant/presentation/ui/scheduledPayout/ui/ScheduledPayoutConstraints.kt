package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

// Links two anchors of the constrained element to anchors of the scope's reference.
object ScheduledPayoutConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val anchorable = constrainScope.e
        val reference = constrainScope.c
        // Both links pass the same trailing arguments, 0.0f and 6.
        l_2.b(anchorable, reference.c, 0.0f, 6)
        val anchor = reference.b
        l_2.c(constrainScope.d, anchor, 0.0f, 6)
    }
}
