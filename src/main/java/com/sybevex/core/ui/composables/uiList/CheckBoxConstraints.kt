package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope

/** The terms box's checkbox: at the top start of the row (the text column sits at its end). */
object CheckBoxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
