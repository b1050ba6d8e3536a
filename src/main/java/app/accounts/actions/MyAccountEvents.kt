package app.accounts.actions

import app.ui.action.BaseScreenState

/** The owner taps "withdraw": a part payout, once restrictions and the balance allow it. */
object SelnoDexRequested : BaseScreenState()

/** The card setup dialog, under the name the view model shows it by. */
val ShowSybevexCardSetup: ShowAcmeCardSetup get() = ShowAcmeCardSetup.INSTANCE
