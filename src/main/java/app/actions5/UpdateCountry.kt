/*
 * Carries a PhoneRegionDomainModel as an Action value for dispatch.
 */
package app.actions5

import app.event.Action
import com.domain.domain.model.config.PhoneRegionDomainModel

data class UpdateCountry(val model: PhoneRegionDomainModel) : Action()
