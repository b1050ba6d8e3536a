package app.login

/**
 * Event of the emailed-code sheet (MagicLinkViewModel): Leaves the code sheet with its result.
 */
object ContinueEvent : ActionBase()
