/*
 * Holds the expense reporting screen's state and turns its only event, a dismiss click, into a
 * state that carries the dismiss action. Every state here is built from a fresh default, so no
 * earlier action or base state carries over from one emission to the next.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.expense.ExpenseReportingDismiss
import app.expense.ExpenseReportingEvent
import app.expense.ExpenseReportingState
import app.expense.ExpenseReportingStatus
import javax.inject.Inject

@HiltViewModel
class ExpenseReportingViewModel @Inject constructor() :
    BaseViewModel<ExpenseReportingState, ExpenseReportingEvent>() {

    override fun initialState(): ExpenseReportingState = defaultState()

    /**
     * loading() is applied to a new default base state, so the action is reset to
     * ExpenseReportingStatus as well.
     */
    override fun loadingState(): ExpenseReportingState = defaultState().copy(baseState = defaultState().baseState.loading())

    override fun idleState(): ExpenseReportingState = defaultState().copy(baseState = BaseState(NoError, false, true))

    private fun defaultState() = ExpenseReportingState(
        action = ExpenseReportingStatus,
        baseState = BaseState(),
    )

    fun onEvent(event: ExpenseReportingEvent) {
        when (event) {
            ExpenseReportingEvent.DismissClicked -> {
                // Emitting a full default copy resets the base state too, not just the action.
                emitState(
                    defaultState().copy(
                        action = ExpenseReportingDismiss
                    )
                )
            }
        }
    }
}
