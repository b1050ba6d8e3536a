package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.o_2
import app.theme.Spacing

/**
 * The overview's amount, description and rows inside the caller's ConstraintLayout, drawn by
 * [CashAdvanceOverviewLambda2] on its own remembered scope.
 */
@Composable
fun ConstraintLayoutScope.cashAdvanceOverviewContent(spacing: Spacing, state: CashAdvanceOverviewData) {
    val scope = remember { o_2() }
    CashAdvanceOverviewLambda2(scope, 0, {}, state, spacing).invoke(currentComposer, 0)
}
