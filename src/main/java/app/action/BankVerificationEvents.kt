package app.action

import android.os.Bundle
import app.login.ActionBase

// The bank verification state and actions, under the names its view model uses.
typealias BankVerificationUiState = verification.BankVerificationUiState
typealias ShowMessageAction = verification.ShowMessageAction
val NoneAction: verification.NoneAction get() = verification.NoneAction
val CloseAction: verification.CloseAction get() = verification.CloseAction

/** Once the code is verified the sheet leaves: it closes. */
val NavigateAction: verification.CloseAction get() = verification.CloseAction

// Events the bank verification sheet sends its view model.
object DismissEvent : ActionBase()
object OtpVerifiedEvent : ActionBase()
data class DeepLinkEvent(val bundle: Bundle) : ActionBase()
data class SubmitCodeEvent(val code: String) : ActionBase()
