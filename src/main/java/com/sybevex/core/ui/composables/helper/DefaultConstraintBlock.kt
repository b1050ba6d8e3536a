/*
 * Pins a ConstraintLayout child to its parent's start and centres it between the parent's top and
 * bottom; its end stays unconstrained.
 */
package com.sybevex.core.ui.composables.helper

import androidx.constraintlayout.compose.ConstrainScope

internal object DefaultConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
