package app.cashadvance

import androidx.work.z_2
import app.login.ActionBase

// Events the active cash advance sheet sends its view model.
object BackEvent : ActionBase()
object PaymentClickEvent : ActionBase()
object RefreshEvent : ActionBase()
object RetryEvent : ActionBase()
object ShowTermsEvent : ActionBase()
object TermsClickEvent : ActionBase()
object ViewAllEvent : ActionBase()

// What the sheet shows next: the bank details, the error, the loading state.
object ShowBankState : z_2()
object ShowErrorState : z_2()
object ShowLoadingState : z_2()

/** No action pending: the sheet shows its page as it is. */
val InitialPageState: app.effects.NoAction get() = app.effects.NoAction.INSTANCE
