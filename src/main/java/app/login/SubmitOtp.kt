package app.login

/**
 * Event of the emailed-code sheet (MagicLinkViewModel): Signs in with the six-digit code typed in the sheet.
 */
object SubmitOtp : ActionBase()
