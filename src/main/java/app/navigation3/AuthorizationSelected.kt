package app.navigation3

import app.event.Action
import com.domain.domain.model.cards.CardAuthorizationDomainModel

/** An authorization row was tapped: its sheet opens. */
data class AuthorizationSelected(val authorization: CardAuthorizationDomainModel) : Action()
