/*
 * Two callbacks share one function type and are picked by kind: kind 0 takes a string and discards
 * it, and every other kind anchors a constraint scope to its parent.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(private val kind: Int) : (Any?) -> Unit {
    companion object {
        val ignoreString10 = ConstraintLambda(0)
        val constrainAnchors11 = ConstraintLambda(1)
    }
    override fun invoke(p1: Any?) {
        when (kind) {
            // Text callback that ignores the entered value
            0 -> {
                // The cast throws ClassCastException if anything other than a String is passed.
                val it = p1 as String
            }
            else -> {
                val ca = p1 as ConstrainScope
                ca.start.linkTo(ca.parent.start)
                ca.top.linkTo(ca.parent.top)
                ca.end.linkTo(ca.parent.end)
            }
        }
    }
}
