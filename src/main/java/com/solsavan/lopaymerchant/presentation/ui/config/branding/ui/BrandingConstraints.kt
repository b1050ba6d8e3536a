/*
 * Pins a ConstraintLayout child's start, end and top to its parent's matching edges, leaving its
 * bottom free.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.branding.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object BrandingConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(createRefsFor: ConstrainScope) {
        createRefsFor.start.linkTo(createRefsFor.parent.start)
        createRefsFor.end.linkTo(createRefsFor.parent.end)
        createRefsFor.top.linkTo(createRefsFor.parent.top)
    }
}
