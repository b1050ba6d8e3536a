/*
 * An AppHelpers subtype carrying one CountryDomainModel as its only field.
 */
package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers
import com.domain.domain.model.config.CountryDomainModel

data class ToRegister(val country : CountryDomainModel): AppHelpers()
