/*
 * A BundleBuilder value that carries one phone region domain model.
 */
package app.countryselection

import com.domain.domain.model.config.PhoneRegionDomainModel
import keyevent.BundleBuilder

data class DismissWithCountryCode(val model: PhoneRegionDomainModel) : BundleBuilder()
