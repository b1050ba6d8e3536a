/*
 * PayExtraAdvanceAction carrying title text, a currency code and an amount, and data class
 * equality compares all three.
 */
package app.dialogs

import app.payment.PayExtraAdvanceAction
import com.domain.domain.model.common.PriceDomainModel

data class AskForPrice(
    val titleText: String,
    val currencyCode: String,
    val amount: PriceDomainModel
) : PayExtraAdvanceAction()
