/*
 * Holds one URL string as a b value, equal to another whose string matches.
 */
package app.filebrowser

import io.sentry.config.b

data class OpenUrl(val url: String) : b()
