package com.sybevex.core.ui.composables.text

import androidx.constraintlayout.compose.ConstrainScope

/** The search field's fixed constraint blocks: its icons centred vertically at either end. */
object TextFieldConstraints {
    /** The search icon: at the start. */
    val searchIcon: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
    }

    /** The clear button: at the end. */
    val clearIcon: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
        it.end.linkTo(it.parent.end)
    }
}
