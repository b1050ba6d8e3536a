/*
 * Checks that a DismissClicked event reaches the expense-reporting view model's state flow as the
 * ExpenseReportingDismiss action. The test runs under Robolectric so that the view model's
 * main-thread scope has a looper to run on.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.viewModel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.expense.ExpenseReportingDismiss
import app.expense.ExpenseReportingEvent
import app.expense.ExpenseReportingState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpenseReportingViewModelTest {

    @Test
    fun dismissClickedClosesTheSheet() {
        val viewModel = ExpenseReportingViewModel()
        var state: ExpenseReportingState? = null
        // first() stops the collector after one value, so state keeps whichever state the flow
        // emits first after this coroutine starts.
        viewModel.viewModelScope.launch { state = viewModel.stateFlow.first() }

        viewModel.onEvent(ExpenseReportingEvent.DismissClicked)
        // Idling the main looper runs the queued coroutine work before the assertion; without it,
        // state could still be null.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ExpenseReportingDismiss, state?.action)
    }
}
