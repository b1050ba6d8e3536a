/*
 * Hands the semantics receiver and the stored v_2 measurer to x_2.a, as a function object used for
 * semantics blocks.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class StandardListItemSemanticsLambda(
    private val measurer: v_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
