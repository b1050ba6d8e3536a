/*
 * Holds a member id and a name, so equality compares both fields.
 */
package app.teams.member

import io.sentry.config.b

data class ViewActivity(
    val memberId: String,
    val name: String,
) : b()
