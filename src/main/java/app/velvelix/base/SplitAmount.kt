package app.velvelix.base

import app.shop.core.AppHelper
import com.domain.domain.model.common.PriceDomainModel

/**
 * Equality and hashing depend on PriceDomainModel's own equals and hashCode.
 */
data class SplitAmount(
    val transactionAmount: PriceDomainModel
) : AppHelper() {
    /** The shop screen's name for the amount. */
    val amountModel: PriceDomainModel get() = transactionAmount
}
