/*
 * Holds a single voucherId string as a CardInfoAction subtype, nothing more.
 */
package app.state

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class NavigateToVoucherInfo(
    val voucherId: String,
) : CardInfoAction()
