/*
 * A BundleBuilder value that carries one country domain model.
 */
package app.countryselection

import com.domain.domain.model.config.CountryDomainModel
import keyevent.BundleBuilder

data class DismissWithCountry(val country: CountryDomainModel) : BundleBuilder()
