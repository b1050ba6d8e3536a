/*
 * CollectionAction message that pairs a price amount with a payment type; neither may be null.
 */
package app.velvelix.base

import com.solsavan.core.enums.PaymentType
import com.domain.domain.model.common.PriceDomainModel

data class SplitPaymentSelected(
    val amount: PriceDomainModel,
    val paymentType: PaymentType
) : CollectionAction()
