package com.sybevex.core.ui.composables.verification

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Constraint block that defines the constraint relationships for the layout.
 */
class ConstraintBlock(val mode: Int) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {

        // Only 0 is tested. Every other mode value, not just 1, builds the three-link form.
        when (mode) {
            // Mode 0: a single link to the parent
            0 -> {
                val child = p1.e
                val parent = p1.c

                l_2.b(child, parent.c, 0.0f, 6)
            }

            // Any other mode: three links to the parent
            else -> {
                val top = p1.d
                val parent = p1.c

                l_2.c(top, parent.b, 0.0f, 6)
                l_2.c(p1.f, parent.d, 0.0f, 6)
                l_2.b(p1.g, parent.e, 0.0f, 6)
            }
        }
    }

    /**
     * These shared instances are stored once by OTPVerificationContent without change checks, so
     * ConstraintBlock must hold no state beyond mode.
     */
    companion object {
        /**
         * Constraint block with a single link to the parent
         */
        val simpleConstraint = ConstraintBlock(mode = 0)

        /**
         * Constraint block with three links to the parent
         */
        val fullConstraint = ConstraintBlock(mode = 1)
    }
}
