/*
 * MainNavigation carrying a URL string, held by MainActivityState as its navigation.
 */
package app.main

data class ToReports(val url: String) : app.main.MainNavigation()
