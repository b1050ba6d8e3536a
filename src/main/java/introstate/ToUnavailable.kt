package introstate

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The intro's navigation to the unavailable sheet. */
object ToUnavailable : CardInfoAction()
