/*
 * An ActionBase subtype whose only field is a CountryDomainModel value.
 */
package app.actions

import app.login.ActionBase
import com.domain.domain.model.config.CountryDomainModel

data class UpdateCountry(val country: CountryDomainModel) : ActionBase()
