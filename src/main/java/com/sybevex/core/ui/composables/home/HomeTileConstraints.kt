/*
 * Pins a constrained element to its parent's start, top and end edges; the home tile uses this for
 * its background image.
 */
package com.sybevex.core.ui.composables.home

import androidx.constraintlayout.compose.ConstrainScope

object HomeTileConstraints : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top)
        scope.end.linkTo(parent.end)
    }
}
