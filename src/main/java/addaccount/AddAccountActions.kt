package addaccount

import org.slf4j.helpers.g_2

/** No one-off action pending on the add-account screen. */
object NoAction : g_2()

/** The add-account screen asks for the country selector sheet. */
object ShowCountrySelector : g_2()
