/*
 * Collection action pairing a price with an option string.
 */
package pricing.tipping

import app.velvelix.base.CollectionAction

import com.domain.domain.model.common.PriceDomainModel

data class UpdatePrice(
    val price: PriceDomainModel,
    val optionSwitch: String,
): CollectionAction() {
    /**
     * Takes the string first and reorders the arguments.
     */
    constructor(optionSwitch: String, price: PriceDomainModel) : this(price, optionSwitch)
}
