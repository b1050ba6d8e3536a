/*
 * A UI event that wraps the MemberListAction the user picked.
 */
package app.member

import app.event.UiEvent
import com.solsavan.lopaymerchant.presentation.ui.teams.members.state.MemberListAction

data class MemberActionSelected(val action: MemberListAction) : UiEvent()
