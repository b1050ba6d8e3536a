package passcode

import app.velvelix.base.CollectionAction

/** The user asked for the biometric prompt. */
object BiometricEvent : CollectionAction()
