package handlers

import com.solsavan.lopaymerchant.presentation.ui.filter.viewModel.DateFilterViewModel
import datefilter.DateRangeFilterEvent

/** Click on a date filter row: kind 0 (start row) picks the range, any other kind the end date. */
class DateChangeHandler(private val viewModel: DateFilterViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(if (kind == 0) DateRangeFilterEvent.PickDateRange else DateRangeFilterEvent.PickEndDate)
    }
}
