/*
 * Data class holding a single name, so equality and copy use only that field.
 */
package app.teams.member

import io.sentry.config.b

data class AskDeleteConfirmation(
    val name: String,
) : b()
