package members

import events.UiEvent

/** A member row was dismissed: asks to remove the member the list has selected. */
object MemberDismissed : UiEvent()
