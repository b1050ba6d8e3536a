package app.member

import app.event.UiEvent

/** Open the invite-member screen. */
object OpenAddMemberEvent : UiEvent()
