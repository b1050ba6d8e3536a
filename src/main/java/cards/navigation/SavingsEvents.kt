package cards.navigation

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

// The events the savings sheet sends its view model.

object SavingsCloseEvent : BaseScreenState()

object SavingsDismissEvent : BaseScreenState()

object SavingsTabEvent : BaseScreenState()

object SavingsSupportEvent : BaseScreenState()

object SavingsOpenEvent : BaseScreenState()

object SavingsDetailEvent : BaseScreenState()

object SavingsHelpEvent : BaseScreenState()

object SavingsRefreshEvent : BaseScreenState()

/** The referral code was copied (the code, and whether the merchant may refer): the sheet offers to share it. */
data class SavingsTrackEvent(val code: String, val isEnabled: Boolean) : CardAction()
