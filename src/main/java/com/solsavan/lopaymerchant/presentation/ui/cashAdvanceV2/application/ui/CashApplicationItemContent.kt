/*
 * Renders one item of the cash application's lazy list, with content chosen by kind. State comes
 * from the fragment's view model and text from its localisation service. Checkbox toggles go to
 * BooleanCallback instances built with this fragment and kind 0 or 1. They are remembered against
 * the fragment, so recomposition reuses them until the fragment changes. A tap on a statements row
 * calls onStatementsClicked, which is told whether the row is the open banking one.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.text.CheckboxItem
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import app.theme.Spacing

// kind 0 shows the terms checkbox, 1 the credit check checkbox, 2 the bank statements row, 3 the open banking row.
class CashApplicationItemContent(
    val fragment: CashApplicationFragment,
    val spacing: Spacing,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // Wraps the typed invoke in a composable lambda and calls it as a function of (Composer,
        // Int). p1, composer and changed must be a LazyItemScope, a Composer and an Int, or the
        // casts throw.
        val content: @Composable () -> Unit = { invoke(p1 as LazyItemScope) }
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Only 3 selects open banking, so kind 2 and any value outside 0 to 3 show the bank
        // statements row.
        when (kind) {
            0 -> TncItem()
            1 -> CreditCheckItem()
            else -> StatementsItem(forOpenBanking = kind == 3)
        }
    }

    @Composable
    private fun TncItem() {
        // The checked state comes straight from the view model, and no local copy is kept.
        val isAccepted = fragment.viewModel.isTermsAccepted()
        val txt = fragment.localisationService.getCashAdvanceApplicationTncBody()
        // Only the terms item passes highlights, taken from a localised string separate from the
        // body text.
        val highlights = listOf(
            Highlight(
                text = fragment.localisationService.getCashAdvanceApplicationTncBodyHighlight(),
            ),
        )
        CheckboxItem(
            modifier = Modifier.padding(top = spacing.defaultSpacing),
            text = txt,
            checked = isAccepted,
            highlights = highlights,
            onCheckedChange = remember(fragment) { BooleanCallback(fragment, 0) },
        )
    }

    @Composable
    private fun CreditCheckItem() {
        // The checked state mirrors the view model's expandedState rather than a flag named for
        // the credit check.
        val isExpanded = fragment.viewModel.expandedState.value
        CheckboxItem(
            modifier = Modifier.padding(top = spacing.defaultSpacing),
            text = fragment.localisationService.cashAdvanceApplicationCreditCheckTnC,
            checked = isExpanded,
            onCheckedChange = remember(fragment) { BooleanCallback(fragment, 1) },
        )
    }

    /** The statements (or open banking) row: done once the view model holds statements (or a connection); a tap opens the upload sheet. */
    @Composable
    private fun StatementsItem(forOpenBanking: Boolean) {
        val l = fragment.localisationService
        val viewModel = fragment.viewModel
        // For kind 3 the row counts as done when openBankingLinked is true. For kind 2 it is done
        // when statements holds at least one entry, so an empty list keeps the prompt.
        val done = if (forOpenBanking) viewModel.openBankingLinked else viewModel.statements.isNotEmpty()
        StandardListItem(
            modifier = Modifier.padding(top = spacing.defaultSpacing),
            data = StandardItemData(
                itemTitle = if (forOpenBanking) l.cashAdvanceApplicationStepFourOpenBankingTitle else l.cashAdvanceApplicationStepFourStatementTitle,
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle),
                itemSubtitle = when {
                    // Each variant shows its own body prompt until done, then its own completed
                    // text, so four subtitle strings are used.
                    forOpenBanking -> if (done) l.cashAdvanceApplicationStepFourOpenBankingCompleted else l.cashAdvanceApplicationStepFourOpenBankingBody
                    else -> if (done) l.cashAdvanceApplicationStepFourStatementCompleted else l.cashAdvanceApplicationStepFourStatementBody
                },
                onClick = { viewModel.onStatementsClicked(forOpenBanking) },
            ),
        )
    }
}
