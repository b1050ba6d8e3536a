/*
 * A semantics callback that hands each receiver it is invoked with, together with the measurer
 * given at construction, to x_2.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class AccountTypeItemConstraintLayoutLambda1(
    private val measurer: v_2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
