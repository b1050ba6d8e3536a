/*
 * Carries one PriceDomainModel as a CollectionAction; equality compares that amount.
 */
package app.pricing.flow

import app.velvelix.base.CollectionAction
import com.domain.domain.model.common.PriceDomainModel

data class SetAmount(val amount: PriceDomainModel) : CollectionAction()
