/*
 * PayExtraAdvanceAction carrying only a PriceDomainModel amount, and equality compares that amount
 * alone.
 */
package app.dialogs

import app.payment.PayExtraAdvanceAction
import com.domain.domain.model.common.PriceDomainModel

data class ShowPaymentUI(
    val amount: PriceDomainModel
) : PayExtraAdvanceAction()
