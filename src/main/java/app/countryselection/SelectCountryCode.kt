/*
 * A CollectionAction carrying one phone region domain model as its field.
 */
package app.countryselection

import app.velvelix.base.CollectionAction
import com.domain.domain.model.config.PhoneRegionDomainModel

data class SelectCountryCode(val region: PhoneRegionDomainModel) : CollectionAction()
