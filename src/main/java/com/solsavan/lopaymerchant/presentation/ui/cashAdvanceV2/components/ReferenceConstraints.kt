package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** A constrain block under [ref] (kind 12, the settings list under its header): the top links to its bottom. */
class ReferenceConstraints(
    private val ref: ConstrainedLayoutReference,
    @Suppress("unused") private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(ref.bottom)
    }
}
