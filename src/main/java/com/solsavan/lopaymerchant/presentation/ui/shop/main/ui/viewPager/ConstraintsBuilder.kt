/*
 * A stateless function object that makes three fixed helper calls for the ConstrainScope it
 * receives, each with 0.0f and the flag 6.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

object ConstraintsBuilder : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.let {
            l_2.b(it.e, it.c.c, 0.0f, 6)
            l_2.c(it.d, it.c.b, 0.0f, 6)
            l_2.c(it.f, it.c.d, 0.0f, 6)
        }
    }
}
