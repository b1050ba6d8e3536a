/*
 * A one-argument lambda that takes a SemanticsPropertyReceiver, passes it with the stored measurer
 * to x_2.a, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2
import kotlin.jvm.internal.Lambda

class CardConfidenceComposableConstraintLayout1(
    private val measurer: v_2,
) : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
