package introstate

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The intro's navigation to home showing the cash advance. */
object ToCashAdvance : CardInfoAction()
