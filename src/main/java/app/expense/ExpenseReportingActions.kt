package app.expense

import keyevent.BundleBuilder

/** The sheet shows the expense reporting information; nothing to act on. */
data object ExpenseReportingStatus : BundleBuilder()

/** The sheet closes. */
data object ExpenseReportingDismiss : BundleBuilder()
