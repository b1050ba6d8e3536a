package com.sybevex.core.ui.composables.pos

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Keeps one measurer and passes it with each receiver to x_2.a.
 */
class CartItemConstraintLayout1(private val measurer: v_2) : (u_2) -> Unit {
    override operator fun invoke(semantics: u_2) {
        x_2.a(semantics, measurer)
    }
}
