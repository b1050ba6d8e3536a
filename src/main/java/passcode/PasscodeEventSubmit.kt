package passcode

import app.velvelix.base.CollectionAction

/** Submits the entered passcode. */
object PasscodeEventSubmit : CollectionAction()
