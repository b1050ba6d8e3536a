package com.solsavan.lopaymerchant.presentation.ui.links.list.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * Constraints for a link row: links three of its anchors to anchors of
 * the scope's reference `c`, with no margin.
 */
object LinkItemConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // Every link below targets an anchor of this one reference.
        val refs = constrainScope.c

        // All three calls pass the same 0.0f and 6. The only difference between them is which
        // anchors are joined.
        l_2.c(constrainScope.d, refs.b, 0.0f, 6)

        l_2.c(constrainScope.f, refs.d, 0.0f, 6)

        l_2.b(constrainScope.g, refs.e, 0.0f, 6)
    }
}
