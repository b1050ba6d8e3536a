/*
 * Setup action that holds a single URL string, compared by value.
 */
package app.actions6

data class OpenUrl(val url: String) : SetupAction()
