package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui

import androidx.constraintlayout.compose.ConstrainScope

/** constrains the top and start edges of a component to the top and start of the parent **/
internal val ConstrainTop: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/** constrains the bottom edge of a component to the bottom of the parent **/
internal val ConstrainBottom: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
}
