/*
 * Turns a ResultResponse into an IncomeRangeState for IncomeRangeViewModel, choosing the branch by
 * the integer mode given at construction. In mode 0 it fills the view model's shared rows list
 * with an info row followed by one selectable row per income range, and the returned state carries
 * no row data itself. In mode 2 it logs the current selection to analytics and asks the screen to
 * dismiss. Any other mode turns the response error into a failure state.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Info

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceCurrencySymbol
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.gettingStarted.IncomeRangeDomainModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

import analytics.AnalyticsEvent
import app.analytics.events.ParamName
import app.income.DismissWithSuccess.INSTANCE as DismissWithSuccess
import app.income.IncomeRangeSelected
import app.income.IncomeRangeState
import app.theme.ColorPalette

// ─── Result mapper ──────────────────────────────────────────────────────────

class IncomeRangeResultMapper(
    val viewModel: IncomeRangeViewModel,
    val mode: Int
) : (ResultResponse<*>) -> IncomeRangeState {
    override fun invoke(resp: ResultResponse<*>): IncomeRangeState = when (this.mode) {
        // The analytics parameter is read from viewModel.selection rather than from resp. When no
        // range is selected, the safe call gives null and toString() sends the literal text
        // "null".
        2 -> {
            // Analytics tracking
            trackMixpanelEvent(
                viewModel.analyticsService,
                AnalyticsEvent.IncomeRangeSelectedEvent,
                *arrayOf(
                    ParamName("selected") to viewModel.selection.range?.name.toString()
                )
            )
            viewModel.defaultState().copy(
                action = DismissWithSuccess
            )
        }
        0 -> {
            // Convert domain models to UI items
            @Suppress("UNCHECKED_CAST")
            val ranges = (resp.data as List<IncomeRangeDomainModel>)
            // Clearing first means a repeated fetch replaces the list instead of appending a
            // second copy. With three ranges the list ends at four rows, the info row included.
            viewModel.rows.clear()

            // Add info message as first row
            viewModel.rows.add(
                StandardItemData(
                    itemTitle = viewModel.localisationService.businessRangeMessage,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.SmallWrappedText,
                        UIRowOption.NoVerticalPadding
                    ),
                    imageColor = ColorPalette.tertiary,
                    imageVector = Icons.Outlined.Info
                )
            )

            // Add range options
            val actionableOptions = listOf(UIRowOption.IsActionable)
            // Each row keeps the raw range name in itemTag, which handleEvent later compares
            // against the selection. Its click feeds IncomeRangeSelected back into the view model.
            // The name stored by FetchIncomeRanges gets full title alpha and a border, and every
            // other row is dimmed to 0.1.
            ranges.forEachIndexed { index, range ->
                viewModel.rows.add(
                    StandardItemData(
                        itemTitle = range.name.replaceCurrencySymbol(viewModel.merchantServices.isUsMerchant()),
                        uiRowType = ranges.getRowType(index, false),
                        itemTag = range.name,

                        titleAlpha = if (range.name == viewModel.selectedRangeName) 1f else 0.1f,
                        borderColor = if (range.name == viewModel.selectedRangeName) {
                            ColorPalette.darkErrorContainer
                        } else {
                            null
                        },
                        ctaVector = Icons.Outlined.Done,
                        uiRowOptions = actionableOptions,
                        onClick = { viewModel.handleEvent(IncomeRangeSelected(range)) }
                    )
                )
            }
            viewModel.defaultState()
        }
        else -> {
            // Every mode other than 0 and 2 lands here, reporting resp.error through
            // BaseState.failure.
            viewModel.defaultState().copy(
                baseState = BaseState().failure(resp.error)
            )
        }
    }
}
