/*
 * Wraps an OfferDomainModel as a BaseScreenState; equality defers to that model's own equals.
 */
package app.presentation.rewards

import app.ui.action.BaseScreenState
import com.domain.domain.model.offers.OfferDomainModel

data class OfferSelected(
    val offer:OfferDomainModel
): BaseScreenState()
