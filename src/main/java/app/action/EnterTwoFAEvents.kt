package app.action

import app.login.ActionBase

/** Verify the entered code (sent again by the keypad once six digits stand). */
object EnterTwoFAEventResend : ActionBase()

/** Ask for a new code. */
object EnterTwoFAEventSubmit : ActionBase()

/** Go to the 2FA reset. */
object EnterTwoFAEventDefault : ActionBase()
