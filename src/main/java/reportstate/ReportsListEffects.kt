package reportstate

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ReportsListAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ReportsListNavigation

/** The reports list's resting action and navigation, and its way to the team filter. */
data object NoAction : ReportsListAction()

data object NoNavigation : ReportsListNavigation()

data object ToTeamsFilter : ReportsListNavigation()
