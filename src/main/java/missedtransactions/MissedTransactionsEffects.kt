package missedtransactions

import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.MissedTransactionsAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.MissedTransactionsNavigation

/** The missed transactions screen's actions: none, or open the date filter. */
data object Idle : MissedTransactionsAction()

data object OpenDateFilter : MissedTransactionsAction()

/** Its navigation: none, or back. */
data object NoNavigation : MissedTransactionsNavigation()

data object NavigateBack : MissedTransactionsNavigation()

/** The retry tap, which loads the list again. */
data object RetryFetch : Action()
