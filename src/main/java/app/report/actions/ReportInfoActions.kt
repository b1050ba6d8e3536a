package app.report.actions

import app.event.Action

/** The report-info row taps: each opens one report for the current query. */
data object RefreshSales : Action()

data object SelectAction : Action()

data object RefreshReportQueryData : Action()

data object DismissAction : Action()

data object ShowTenders : Action()

data object ExportAction : Action()
