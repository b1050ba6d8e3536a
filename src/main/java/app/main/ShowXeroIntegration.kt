/*
 * Carries a URL string as a MainAction, which MainActivityState can hold.
 */
package app.main

data class ShowXeroIntegration(val url: String): app.main.MainAction()
