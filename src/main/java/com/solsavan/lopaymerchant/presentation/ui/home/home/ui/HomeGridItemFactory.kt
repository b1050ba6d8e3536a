package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import androidx.compose.foundation.lazy.grid.c_2
import androidx.compose.foundation.lazy.grid.f_2
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * Ordinal 0 expects a ConstrainScope argument and returns Unit; ordinals 1 to 7 all build the same span, so
 * those constants differ only in ordinal.
 */
class HomeGridItemFactory(
    val ordinal: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (ordinal) {
        // Constraint block linking the item to its parent
        0 -> {
            // Any other argument type throws ClassCastException here.
            val scope = value as ConstrainScope
            l_2.b(scope.g, scope.c.e, 0.0f, 6)
            Unit
        }

        // Grid item span
        else -> c_2(f_2.a(2))
    }

    companion object {
        @JvmField
        val LINK_TO_PARENT = HomeGridItemFactory(0)

        @JvmField
        val FULL_LINE_SPAN_1 = HomeGridItemFactory(1)

        @JvmField
        val FULL_LINE_SPAN_2 = HomeGridItemFactory(2)

        @JvmField
        val FULL_LINE_SPAN_3 = HomeGridItemFactory(3)

        @JvmField
        val FULL_LINE_SPAN_4 = HomeGridItemFactory(4)

        @JvmField
        val FULL_LINE_SPAN_5 = HomeGridItemFactory(5)

        @JvmField
        val FULL_LINE_SPAN_6 = HomeGridItemFactory(6)

        @JvmField
        val FULL_LINE_SPAN_7 = HomeGridItemFactory(7)
    }
}
