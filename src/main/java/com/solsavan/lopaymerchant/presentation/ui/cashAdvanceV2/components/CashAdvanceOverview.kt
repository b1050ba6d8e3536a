/*
 * Renders the cash advance overview as a ConstraintLayout whose children are placed by
 * cashAdvanceOverviewContent, with spacing taken from the current dimens.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.sybevex.core.ui.extensions.getUIItemModifierOptional
import theme.LocalDimens

@Composable
fun CashAdvanceOverview(
    modifier: Modifier,
    data: CashAdvanceOverviewData
) {
    val spacing = LocalDimens.current
    // The row-type modifier comes before the padding in the chain, so the default spacing is
    // applied inside it.
    ConstraintLayout(
        modifier = modifier
            .getUIItemModifierOptional(data.uiRowType)
            .padding(spacing.defaultSpacing)
    ) {
        cashAdvanceOverviewContent(
            spacing = spacing,
            state = data
        )
    }
}
