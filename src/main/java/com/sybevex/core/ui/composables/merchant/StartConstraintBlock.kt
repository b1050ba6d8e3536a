/*
 * A reusable constraint block that only anchors the element's start to its parent's start.
 */
package com.sybevex.core.ui.composables.merchant

import androidx.constraintlayout.compose.ConstrainScope

object StartConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
        }
    }
}
