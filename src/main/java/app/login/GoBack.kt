package app.login

/**
 * Event of the emailed-code sheet (MagicLinkViewModel): Closes the code sheet.
 */
object GoBack : ActionBase()
