/*
 * Carries a token string as an Action; equal tokens make equal instances.
 */
package app.main

data class FirebaseTokenUpdated(val token: String) : app.event.Action()
