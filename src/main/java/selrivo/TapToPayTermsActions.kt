package selrivo

import org.slf4j.helpers.g_2

/** The terms were accepted and the config reloaded: tap to pay is turned on and the sheet closes. */
object TurnOnTapToPay : g_2()

/** Accepting the terms started looking for the phone's reader. */
object DiscoveringReaders : g_2()
