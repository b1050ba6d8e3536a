package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope

/** The description row's constraint blocks: the edit link at the row's top end, beside the title. */
object DescriptionItemConstraints {
    val editText: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.end.linkTo(it.parent.end)
    }
}
