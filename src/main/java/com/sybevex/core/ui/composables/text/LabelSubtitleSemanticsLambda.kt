/*
 * Adapts a constraint layout measurer into a semantics block: invoke passes each receiver it gets,
 * with the stored measurer, to x_2.a.
 */
package com.sybevex.core.ui.composables.text

class LabelSubtitleSemanticsLambda(
    val measurer: androidx.constraintlayout.compose.v_2,
) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // Attaches the layout measurer to the semantics receiver.
        androidx.constraintlayout.compose.x_2.a(semantics, measurer)
    }
}
