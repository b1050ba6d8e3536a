package com.sybevex.core.ui.composables.devices

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** The firmware progress indicator's constraint blocks: the bar across the row, the loader at its centre. */
object AuthenticationService {
    /** The bar fills the row; the percentage is laid over it. */
    val progressBarConstraints: (ConstrainScope) -> Unit = {
        it.linkTo(it.parent.start, it.parent.top, it.parent.end, it.parent.bottom)
        it.width = Dimension.fillToConstraints
        it.height = Dimension.fillToConstraints
    }

    val loaderConstraints: (ConstrainScope) -> Unit = { it.centerTo(it.parent) }
}
