package app.account

import app.login.ActionBase

/** Back from the registration form. */
object BackEvent : ActionBase()

/** The form's submit button: the country is confirmed first. */
object SubmitEvent : ActionBase()

/** Opens the emailed-code screen for the address entered. */
object OpenEmailVerificationEvent : ActionBase()

/** Opens the phone country-code picker. */
object OpenCountryPickerEvent : ActionBase()

/** Starts registering with a Google account. */
object GoogleSignInEvent : ActionBase()
