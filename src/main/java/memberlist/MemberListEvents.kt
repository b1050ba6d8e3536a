package memberlist

import app.di.dispatchers.NavigationTarget
import com.domain.domain.model.teams.MemberItemDomainModel
import events.UiEvent

/** The user confirmed removing the selected member. */
object ConfirmDeleteMerchantEvent : UiEvent()

/** A member row was tapped, or long-pressed. */
data class ItemLongClickEvent(val selectedOption: MemberItemDomainModel, val isFromLongClick: Boolean) : UiEvent()

/** Asks to remove [member]; a null member asks nothing. */
data class ShowDeleteConfirmationEvent(val member: MemberItemDomainModel?) : UiEvent()

/** Leaves the list as a filter with no member chosen. */
object OnBackFilterEvent : UiEvent()

/** Opened as a filter: whether the chosen member goes back as its invite id or its user id. */
data class UseInviteIdEvent(val useInviteId: Boolean) : UiEvent()

/** Opens the invite-member screen. */
object NavigateToDestination : NavigationTarget()
