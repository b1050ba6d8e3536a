/*
 * Stores a v_2 measurer and, each time it is invoked with a SemanticsPropertyReceiver, passes that
 * receiver and the measurer to x_2.a.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class CartItemConstraintLayout1(private val measurer: v_2) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
