/*
 * Holds a PIN string together with the id of its member.
 */
package app.teams.member

import io.sentry.config.b

data class ShowPin(
    val pin: String,
    val memberId: String,
) : b()
