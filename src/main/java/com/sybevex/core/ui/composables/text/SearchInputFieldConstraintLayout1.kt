package com.sybevex.core.ui.composables.text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block of the ConstraintLayout that hands the measurer to the receiver.
 */
class SearchInputFieldConstraintLayout1(
    private val measurer: v_2
) : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        // Nothing is cached here; each call passes the measurer given at construction to the
        // receiver.
        x_2.a(semantics, measurer)
    }
}
