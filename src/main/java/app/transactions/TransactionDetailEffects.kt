package app.transactions

import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/** The transaction detail's two buttons: back (or use voucher) and retry (refund, or report). */
data object BackEvent : Action()

data object RetryEvent : Action()

/** The screen's resting effects, the savings sheet, and the support chat. */
data object NoNavigationEffect : AccountTypeScreen()

data object SavingsNavigationEffect : AccountTypeScreen()

data object ShareEffect : AccountTypeScreen()

data object NoDialogEffect : CardInfoComposables()
