package reportsstate

/** The reports list's state, as the list content reads its loading flag. */
typealias ReportsState = app.reports.events.ReportsListState
