/*
 * Semantics block that exposes a ConstraintLayout Measurer as the node's designInfoProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutSemanticsLambda(
    val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Assigns the same measurer on every semantics pass and sets nothing else on the receiver.
        receiver.designInfoProvider = measurer
    }
}
