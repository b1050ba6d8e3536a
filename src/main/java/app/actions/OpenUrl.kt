/*
 * A g_2 subtype wrapping a URL string; no format check happens here.
 */
package app.actions

import org.slf4j.helpers.g_2

data class OpenUrl(val url: String) : g_2()
