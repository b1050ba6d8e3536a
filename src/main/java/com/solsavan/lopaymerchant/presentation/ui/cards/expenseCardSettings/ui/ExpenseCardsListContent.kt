/*
 * Builds the card settings list by adding a single lazy item, whose content is an
 * AccountTypeListItemLambda holding the settings state and the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.internal.item
import app.expense.card.ExpenseCardSettingsState
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda

/** The card settings sheet's list: its one row, the expense management switch. */
class ExpenseCardsListContent(
    private val state: ExpenseCardSettingsState,
    private val sheet: ExpenseCardSettingsBottomSheet,
) : (LazyListScope) -> Unit {
    /**
     * Each run of the list builder adds exactly this one item.
     */
    override fun invoke(scope: LazyListScope) =
        scope.item(content = a_2(true, -1508550700, AccountTypeListItemLambda(11, state, sheet)))
}
