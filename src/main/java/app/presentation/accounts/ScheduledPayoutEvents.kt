/*
 * Data-free singletons that the view model tells apart by identity. BackEvent, ConfirmEvent and
 * RefreshEvent also exist in other packages, so the import decides which one is meant.
 */
package app.presentation.accounts

import app.ui.action.BaseScreenState

// Events the payout schedule sheet sends its view model.
object BackEvent : BaseScreenState()
object CloseEvent : BaseScreenState()
object ConfirmEvent : BaseScreenState()
object InstantPayoutEvent : BaseScreenState()
object RefreshEvent : BaseScreenState()
object ResetDayEvent : BaseScreenState()
object ScheduleCancelEvent : BaseScreenState()
object ScheduleDateEvent : BaseScreenState()
object ScheduleHelpEvent : BaseScreenState()
object SecurityCheckedEvent : BaseScreenState()
