package historyevents

import app.event.Action

// The history screen's taps, sent to HistoryViewModel.

/** "See all" on the recent activity. */
object TransactionsClicked : Action()

object SearchClicked : Action()

object DateRangeClicked : Action()

object FilterClicked : Action()

object RefundClicked : Action()

object ExportClicked : Action()
