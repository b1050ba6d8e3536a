package passcode

import app.velvelix.base.CollectionAction

/** The user tapped forgot PIN. */
object ForgotPin : CollectionAction()
