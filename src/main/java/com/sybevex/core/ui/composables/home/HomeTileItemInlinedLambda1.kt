@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.sybevex.core.ui.composables.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Semantics block of the home tile's ConstraintLayout: exposes the measurer as design info provider
class HomeTileItemInlinedLambda1(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assigning the measurer lets ConstraintLayout's design-info tooling query the measured
        // constraints of this layout.
        semantics.designInfoProvider = measurer
    }
}
