package main

import app.main.MainAction
import app.main.MainNavigation

/** Closes the dialog the main screen shows (the payment journey has no added terminal). */
object DismissDialog : MainAction()

/** The merchant is frozen: the main screen leaves for the frozen account screen. */
object FrozenNavigation : MainNavigation()

/** The app was locked behind the passcode; the main screen reloads the merchant once it is back. */
object Reset : MainAction()
