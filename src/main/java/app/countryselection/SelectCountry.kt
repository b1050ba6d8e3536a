/*
 * A CollectionAction carrying one country domain model as its only field.
 */
package app.countryselection

import app.velvelix.base.CollectionAction
import com.domain.domain.model.config.CountryDomainModel

data class SelectCountry(val country: CountryDomainModel) : CollectionAction()
