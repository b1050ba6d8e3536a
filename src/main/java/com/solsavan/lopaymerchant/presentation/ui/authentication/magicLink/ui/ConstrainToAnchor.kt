/*
 * Supplies a reusable ConstrainScope block for a ConstraintLayout composable, picking one of two
 * anchor links by an integer kind. The companion keeps one shared instance per kind, so callers
 * pass a ready lambda instead of building one.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.c
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.g

class ConstrainToAnchor(
    private val kind: Int,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Kind 0 takes the first branch; 1 or any other value falls through to the second.
        when (kind) {
            0 -> {
                constrainAs.e.b(constrainAs.c.c)
            }

            else -> {
                constrainAs.g.b(constrainAs.c.e)
            }
        }
    }

    companion object {

        val topConstraint = ConstrainToAnchor(0)
        val bottomConstraint = ConstrainToAnchor(1)
    }
}
