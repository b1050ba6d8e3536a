package reports.ui.state

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.AnalyticsEvents

/** The team summary's resting action. */
data object NoAction : AnalyticsEvents()
