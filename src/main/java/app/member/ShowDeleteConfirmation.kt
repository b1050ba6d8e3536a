/*
 * Holds the name to show in a delete confirmation, as a subtype of b.
 */
package app.member

import io.sentry.config.b

data class ShowDeleteConfirmation(val name: String) : b()
