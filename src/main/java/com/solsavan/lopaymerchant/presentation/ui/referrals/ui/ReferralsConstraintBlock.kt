/*
 * Works as a one-argument callback with two behaviours chosen by the constructor. The
 * margin-and-state constructor fixes mode 0: invoke reads a layout's coordinates, halves the
 * height, scales it by margin, rounds it and stores it into the state. The item constructor takes
 * a mode: invoke links a ConstrainScope's anchors to its parent and adds one more link when the
 * item's title is empty. invoke casts both its argument and target to the types each mode expects,
 * so callers must pass the matching pair.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.runtime.J0_2
import androidx.compose.runtime.d0_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.h
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.AuthorizationItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData

class ReferralsConstraintBlock : Function1<Any?, Unit> {
    /**
     * 0 selects the height path, 1 expects an AuthorizationItemData target, and any other value
     * expects a StandardItemData target.
     */
    val mode: Int
    val margin: Float
    val target: Any

    /**
     * target is later cast to J0_2, so the state passed here must also be one, or invoke throws
     * ClassCastException.
     */
    constructor(margin: Float, heightState: d0_2) {
        mode = 0
        this.margin = margin
        target = heightState
    }

    constructor(item: UiItem, margin: Float, mode: Int) {
        this.mode = mode
        target = item
        this.margin = margin
    }

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                // Example: low bits 301 and margin 2.75 give 301 / 2 = 150, with integer division
                // dropping the remainder. Then 150 / 2.75 ≈ 54.55, plus 0.5 gives 55.05, which
                // truncates to 55. Adding 0.5 rounds correctly only for non-negative values.
                val coordinates = obj as LayoutCoordinates
                // The height is the low 32 bits of the packed size; half of it is scaled and rounded
                val halfHeight = ((coordinates.h() and 0xffffffffL).toInt() / 2 / margin + 0.5f).toInt()
                (target as J0_2).s(halfHeight)
            }
            1 -> {
                val constrain = obj as ConstrainScope
                // Only an empty title adds this extra link; with a title, only the three parent
                // links below apply.
                if ((target as AuthorizationItemData).itemTitle.isEmpty()) {
                    l_2.c(constrain.d, constrain.c.b, 0.0f, 6)
                }
                val parent = constrain.c
                l_2.b(constrain.e, parent.c, 0.0f, 6)
                l_2.b(constrain.g, parent.e, 0.0f, 6)
                l_2.c(constrain.f, parent.d, margin, 4)
            }
            else -> {
                val constrain = obj as ConstrainScope
                if ((target as StandardItemData).itemTitle.isEmpty()) {
                    l_2.c(constrain.d, constrain.c.b, 0.0f, 6)
                }
                val parent = constrain.c
                l_2.b(constrain.e, parent.c, 0.0f, 6)
                l_2.b(constrain.g, parent.e, 0.0f, 6)
                l_2.c(constrain.f, parent.d, margin, 4)
            }
        }
    }
}
