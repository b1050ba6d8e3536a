package app.login

/**
 * Event of the emailed-code sheet (MagicLinkViewModel): Opens the mail app to read the emailed code.
 */
object ResendOtp : ActionBase()
