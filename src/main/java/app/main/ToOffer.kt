/*
 * MainNavigation with an offer id that may be null and an integer destination id.
 */
package app.main

data class ToOffer(val offerId: String?, val destinationId: Int) : app.main.MainNavigation()
