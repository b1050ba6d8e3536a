/*
 * Gives keypad decoration parts two fixed constraint blocks that pair scope anchors only with
 * scope.c members and never with another reference. caseIndex 0 makes two calls, and any other
 * value makes three.
 */
package com.sybevex.core.ui.composables.keypad

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * Keypad `constrainAs` blocks that only link to the parent; [caseIndex] selects the variant.
 */
class KeypadConstraintVariant(val caseIndex: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            0 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
            }
            else -> {
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                l_2.b(scope.g, scope.c.e, 0.0f, 6)
            }
        }
    }

    /**
     * Shared instances for indices 0 and 1, so callers reuse one object and do not build a new
     * block each time.
     */
    companion object {
        @JvmField
        val SeDecorationPart = KeypadConstraintVariant(0)

        @JvmField
        val DefaultDecorationPart = KeypadConstraintVariant(1)
    }
}
