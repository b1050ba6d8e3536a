package acceptinvite

import android.os.Bundle
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.model.teams.InviteInfoDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import events.UiEvent

/** The accept-invite screen's state. */
data class UiState(
    val content: InviteContent,
    val navigation: InviteNavigation,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState
}

sealed class InviteContent

object InviteContentInitial : InviteContent()

/** The invite was declined: the form stops. */
object InviteContentSubmitting : InviteContent()

sealed class InviteNavigation

object InviteNavigationInitial : InviteNavigation()

object InviteNavigationBack : InviteNavigation()

/** The member joined the team: on to securing the app. */
object InviteNavigationSecurity : InviteNavigation()

data class InviteLoadedEvent(val invite: InviteInfoDomainModel) : UiEvent()

data class FirstNameChangedEvent(val value: String) : UiEvent()

data class LastNameChangedEvent(val value: String) : UiEvent()

data class PhoneNumberChangedEvent(val value: String) : UiEvent()

data class TermsChangedEvent(val value: Boolean) : UiEvent()

data class MarketingOptInEvent(val value: Boolean) : UiEvent()

/** A country was picked for the phone number. */
data class OnCountryActionEvent(val country: PhoneRegionDomainModel) : UiEvent()

/** The screen's arguments or saved state. */
data class SavedStateEvent(val bundle: Bundle) : UiEvent()

object AcceptInviteEventAccept : UiEvent()

object AcceptInviteEventDecline : UiEvent()

object AcceptInviteEventBack : UiEvent()

/** The phone country row was tapped: the country-code sheet opens. */
object OpenCountrySelection : InviteContent()
