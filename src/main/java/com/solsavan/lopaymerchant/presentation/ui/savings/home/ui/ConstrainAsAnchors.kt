/*
 * A stateless function object that can be passed wherever a ConstraintLayout constrain block is
 * expected; each call adds the same two links to the scope it receives, so one instance can serve
 * every element.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.c
import androidx.constraintlayout.compose.d
import androidx.constraintlayout.compose.e

// Links two of the element's anchors to anchors of its parent.
object ConstrainAsAnchors : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val parent = constraintScope.parent
        constraintScope.e.linkTo(parent.c)
        constraintScope.d.linkTo(parent.b)
    }
}
