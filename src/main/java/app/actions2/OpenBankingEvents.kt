package app.actions2

import com.domain.domain.model.config.CountryDomainModel

/** A country picked in the country selector sheet. */
data class CountrySelectedEvent(val country: CountryDomainModel) : ActionBase()

/** A provider picked from the list, by its name. */
data class UiEvent(val value: String) : ActionBase()

/** Connect to the chosen open banking provider. */
data object OpenBankingConnectEvent : ActionBase()

/** Leave the open banking screen without linking an account. */
data object OpenBankingCancelEvent : ActionBase()
