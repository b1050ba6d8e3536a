package app.payout.actions

import app.ui.action.BaseScreenState

/** The account-setup screen's event that the account type was chosen: the picker closes. */
object AccountTypeSelectedEvent : BaseScreenState()
