/*
 * Action carrying the selected phone region model as the updated country.
 */
package setup

import app.login.ActionBase
import com.domain.domain.model.config.PhoneRegionDomainModel

data class SetUpdatedCountry(val model: PhoneRegionDomainModel): ActionBase()
