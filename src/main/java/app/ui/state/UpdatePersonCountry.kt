/*
 * ActionBase subclass holding a PhoneRegionDomainModel; phoneRegion returns that same model
 * reference, not a copy.
 */
package app.ui.state

import app.login.ActionBase
import com.domain.domain.model.config.PhoneRegionDomainModel

internal data class UpdatePersonCountry(val model: PhoneRegionDomainModel) : ActionBase() {
    val phoneRegion: PhoneRegionDomainModel get() = model
}
