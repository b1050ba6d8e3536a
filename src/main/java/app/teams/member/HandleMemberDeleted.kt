/*
 * Same single-name shape as AskDeleteConfirmation, but a separate type, so the two can be told
 * apart when matched.
 */
package app.teams.member

import io.sentry.config.b

data class HandleMemberDeleted(
    val name: String,
) : b()
