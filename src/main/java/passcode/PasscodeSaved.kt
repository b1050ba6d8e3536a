package passcode

import app.navigation.ScreenAction

/** The entered passcode was checked and saved on the device. */
object PasscodeSaved : ScreenAction()
