package com.sybevex.core.ui.composables.savings

import androidx.constraintlayout.compose.ConstrainScope

/** The savings cards' constraint blocks that take no inputs: the QR code and the header icon sit at the top start. */
object SavingsLayoutConstraints {
    @JvmField
    val QR_CODE: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }

    @JvmField
    val HEADER_ICON: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }
}
