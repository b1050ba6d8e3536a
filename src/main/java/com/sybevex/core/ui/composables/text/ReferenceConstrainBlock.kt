package com.sybevex.core.ui.composables.text

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places an item on [ref]: kind 4 centres it there (a loader over the image it waits on). */
class ReferenceConstrainBlock(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (kind == 4) scope.centerTo(ref)
    }
}
