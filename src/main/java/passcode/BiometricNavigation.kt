package passcode

import app.navigation.ScreenAction

/** Show the biometric prompt. */
object BiometricNavigation : ScreenAction()
