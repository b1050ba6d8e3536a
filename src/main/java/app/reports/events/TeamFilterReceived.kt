/*
 * Action carrying an invite id and a member name as strings.
 */
package app.reports.events

import app.event.Action

data class TeamFilterReceived(
    val inviteId: String,
    val memberName: String
) : Action()
