/*
 * Supplies reusable ConstraintLayout constraint blocks: kind 0 links to the parent's top and
 * start, and any other kind links to the parent's bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintStyle(val kind: Int):
    (ConstrainScope) -> Unit {
    override fun invoke(t: ConstrainScope) {
        when(kind) {
            0 -> {
                t.start.linkTo(t.parent.start)
                t.top.linkTo(t.parent.top)
            }
            else -> t.bottom.linkTo(t.parent.bottom)
        }
    }
    companion object{
        val startAlignment = ConstraintStyle(0)
        /**
         * Kind 1 falls into the else branch, so this block adds only the bottom link.
         */
        val endAlignment = ConstraintStyle(1)
    }
}
