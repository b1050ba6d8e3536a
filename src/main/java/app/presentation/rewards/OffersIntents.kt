package app.presentation.rewards

import app.ui.action.BaseScreenState

/** Reloads the offers lists and the vouchers. */
object OffersRefreshIntent : BaseScreenState()

/** The vouchers header's "see more": opens the vouchers screen. */
object PullRefreshIntent : BaseScreenState()
