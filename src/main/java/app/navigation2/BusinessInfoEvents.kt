package app.navigation2

import app.velvelix.base.CollectionAction
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel

/** The address row was tapped. */
object AddressRequired : CollectionAction()

/** The form's next button. */
object BusinessInfoNextEvent : CollectionAction()

/** The phone row's country code was tapped. */
object LoadInitialData : CollectionAction()

object NextClicked : CollectionAction()

object ShowRegionPicker : CollectionAction()

/** A phone country picked in the country-code sheet. */
data class CountrySelected(val country: PhoneRegionDomainModel) : CollectionAction()

/** The address sheet's result. */
data class DeliveryAddressUpdated(val address: AddressDomainModel?) : CollectionAction()
