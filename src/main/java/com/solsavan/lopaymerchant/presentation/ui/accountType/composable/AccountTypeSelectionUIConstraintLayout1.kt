/*
 * A one-argument function object that, on each call, hands the semantics receiver it gets,
 * together with the measurer fixed at construction, to x_2.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2
import kotlin.jvm.internal.Lambda

class AccountTypeSelectionUIConstraintLayout1(
    private val measurer: v_2
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
