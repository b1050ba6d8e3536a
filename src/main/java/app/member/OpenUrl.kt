/*
 * Holds a URL to open in the member package, as a subtype of b.
 */
package app.member

import io.sentry.config.b

data class OpenUrl(val url: String) : b()
