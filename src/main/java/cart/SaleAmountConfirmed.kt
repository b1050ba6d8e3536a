/*
 * Action event holding the chosen payment type and confirmed price.
 */
package cart

import app.event.Action
import com.solsavan.core.enums.PaymentType
import com.domain.domain.model.common.PriceDomainModel

data class SaleAmountConfirmed(val type: PaymentType, val amount: PriceDomainModel) :
    Action()
