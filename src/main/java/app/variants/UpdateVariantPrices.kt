/*
 * UI event wrapping another UiEvent together with a PriceDomainModel.
 */
package app.variants

import com.domain.domain.model.common.PriceDomainModel
import event.UiEvent

data class UpdateVariantPrices(
    val event: UiEvent,
    val priceDomainModel: PriceDomainModel
) : UiEvent()
