package com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.SavingsHeader
import com.sybevex.core.ui.composables.savings.SavingsOverviewData

/** The savings list's header: the amount used, the remaining amount and the comparison, full width. */
@Composable
fun SavingsHeader(overview: SavingsOverviewData) = ComposeWidgets.SavingsHeader(
    overview.usedAmount, overview.remainingAmount, overview.comparisonPercentage, Modifier.fillMaxWidth(),
)
