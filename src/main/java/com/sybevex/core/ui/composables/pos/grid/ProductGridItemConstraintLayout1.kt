/*
 * Passes the semantics receiver it is given, together with the measurer held since construction,
 * to x_2.a. Nothing else happens, and nothing is returned.
 */
package com.sybevex.core.ui.composables.pos.grid

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class ProductGridItemConstraintLayout1(private val measurer: v_2) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        x_2.a(semanticsScope, measurer)
    }
}
