package passcode

import app.login.ActionBase

/** What the passcode-setup screens send their view model. */
object TogglePasscodeVisibility : ActionBase()

object SubmitPasscode : ActionBase()

object CancelSetup : ActionBase()

object BackPressed : ActionBase()

object BackToAppSecurityPressed : ActionBase()

object ClosePressed : ActionBase()

object DismissPressed : ActionBase()

object NoOp : ActionBase()

/** The forgotten-passcode link of the passcode screens. */
object ForgotPasscode : ActionBase()
