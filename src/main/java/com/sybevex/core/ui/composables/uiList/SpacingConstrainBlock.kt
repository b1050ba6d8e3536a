package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.Spacing

/** A switch row's media (kind 0): at the row's start, [spacing]'s default in, centred vertically. */
class SpacingConstrainBlock(private val spacing: Spacing, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (kind == 0) {
            scope.start.linkTo(scope.parent.start, spacing.defaultSpacing)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
        }
    }
}
