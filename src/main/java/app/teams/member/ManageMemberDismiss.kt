package app.teams.member

import events.UiEvent

/** Closes the manage-member screen. */
object ManageMemberDismiss : UiEvent()

/** Saves the member's changes. */
object ManageMemberRefresh : UiEvent()
