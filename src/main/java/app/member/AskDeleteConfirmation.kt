/*
 * Holds the name for a delete confirmation request, as a subtype of b.
 */
package app.member

import io.sentry.config.b

data class AskDeleteConfirmation(val name: String) : b()
