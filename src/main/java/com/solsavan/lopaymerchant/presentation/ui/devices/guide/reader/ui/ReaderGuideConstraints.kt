/*
 * Supplies one reusable constraint block that, inside a ConstrainScope, links f, d and g to c.d,
 * c.b and c.e.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.*

object ReaderGuideConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope
    ) = with(constrainAs) {
        f.linkTo(c.d)
        d.linkTo(c.b)
        g.linkTo(c.e)
    }
}
