/*
 * Wraps a Measurer in a semantics lambda that forwards each call to x_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.x_2

/**
 * The measurer is fixed at construction, so every invocation passes the same instance along with
 * the receiver.
 */
class CardItemComposableInlinedConstraintLayout1(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        x_2.a(semanticsReceiver, measurer)
    }
}
