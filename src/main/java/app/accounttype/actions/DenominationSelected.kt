/*
 * Carries one offer denomination as a BaseScreenState subtype; data class equality compares that
 * denomination.
 */
package app.accounttype.actions

import app.ui.action.BaseScreenState
import com.domain.domain.model.offers.OfferDetailsDomainModel

data class DenominationSelected(
    val denomination: OfferDetailsDomainModel.OfferDenominationDomainModel) : BaseScreenState()
