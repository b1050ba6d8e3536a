/*
 * Three stateless UnavailableEvent objects for the back, primary and secondary call-to-action
 * taps.
 */
package unavailable

import events.UnavailableEvent

object OnBackClicked : UnavailableEvent()

object OnPrimaryCtaClicked : UnavailableEvent()

object OnSecondaryCtaClicked : UnavailableEvent()
