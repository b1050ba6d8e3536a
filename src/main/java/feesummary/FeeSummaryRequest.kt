package feesummary

import app.event.Action

/** The fee summary's back press: the screen shows the fee breakdown again. */
data object FeeSummaryRequest : Action()
