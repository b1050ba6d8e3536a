/*
 * ActionBase subtype carrying the selected CountryDomainModel; data-class equality compares that
 * model.
 */
package app.account

import com.domain.domain.model.config.CountryDomainModel

import app.login.ActionBase

data class CountrySelected(
    val country: CountryDomainModel
) : ActionBase() {

}
