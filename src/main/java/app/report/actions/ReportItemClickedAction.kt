package app.report.actions

/** A report info row's click, under the name the row dispatchers send. */
typealias ReportItemClickedAction = ReportItemClicked
