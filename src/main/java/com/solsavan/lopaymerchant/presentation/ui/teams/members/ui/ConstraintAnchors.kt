/*
 * Supplies two reusable constraint blocks for a Compose ConstraintLayout child. first pins it to
 * the parent's start, end and bottom so it sits along the bottom edge. second pins it to the
 * parent's top, start and end.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintAnchors(
    private val action: Int
) : (ConstrainScope) -> Unit {

    /**
     * Shared instances let callers pass the same lambda object on every composition.
     */
    companion object {
        val first = ConstraintAnchors(0)
        val second = ConstraintAnchors(1)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        when (action) {
            0 -> {
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom)
            }
            else -> {
                constrainAs.top.linkTo(constrainAs.parent.top)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }
        }
    }
}
