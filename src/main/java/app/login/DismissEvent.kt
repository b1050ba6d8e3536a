package app.login

/**
 * Event of the emailed-code sheet (MagicLinkViewModel): Asks for a new emailed code for the same address.
 */
object DismissEvent : ActionBase()
