package app.team

import com.solsavan.core.base.UiEvent

/** The invite was confirmed. */
object InviteMemberAction : UiEvent()

/** Close the invite screen. */
object InviteMemberDismiss : UiEvent()

/** Send the invite. */
object InviteMemberRefresh : UiEvent()
