package app.selnodex.state

import app.core.AppUtils
import app.login.ActionBase

// Events the part payout (withdraw) sheet sends its view model.
object BackEvent : ActionBase()
object CtaEvent : ActionBase()
object LoadEvent : ActionBase()
object RecheckSecurityEvent : ActionBase()
object ReviewEvent : ActionBase()
object SelnoDexAction : ActionBase()
object ShowErrorEvent : ActionBase()
object SubmitEvent : ActionBase()
object WithdrawAmountEvent : ActionBase()

// What the part payout sheet shows: the loading state or the error.
object LoadingState : AppUtils()
object ErrorDisplayState : AppUtils()
