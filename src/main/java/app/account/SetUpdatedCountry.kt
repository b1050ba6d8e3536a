/*
 * ActionBase subtype carrying a PhoneRegionDomainModel; copy and equality follow that model.
 */
package app.account

import com.domain.domain.model.config.PhoneRegionDomainModel

import app.login.ActionBase

data class SetUpdatedCountry(
    val model: PhoneRegionDomainModel
) : ActionBase() {

}
