package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

/** `constrainAs` block that anchors an element to the parent's start, end and bottom. */
object FixedConstraintBlock : Function1<Any?, Any?> {
    override fun invoke(y: Any?): Any {
        // A stateless singleton, so one instance serves every call. As in ConstraintBlocks, a
        // non-ConstrainScope argument fails this cast.
        val constrainScope = y as ConstrainScope
        l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
        l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
        l_2.b(constrainScope.g, constrainScope.c.e, 0.0f, 6)
        return Unit
    }
}
