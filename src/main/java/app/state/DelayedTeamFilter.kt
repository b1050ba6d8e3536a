/*
 * Holds an inviteId and a memberName string as a BaseScreenState subtype.
 */
package app.state

import app.ui.action.BaseScreenState

data class DelayedTeamFilter(val inviteId: String, val memberName: String) : BaseScreenState()
