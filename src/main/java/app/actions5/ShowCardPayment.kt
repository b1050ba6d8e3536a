/*
 * Carries an OrderCardHolder and the encryptedPin string together as one CardInfoAction.
 */
package app.actions5

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.domain.domain.model.cards.OrderCardBodyModel

data class ShowCardPayment(
    val cardHolder: OrderCardBodyModel.OrderCardHolder,
    val encryptedPin: String
) : CardInfoAction()
