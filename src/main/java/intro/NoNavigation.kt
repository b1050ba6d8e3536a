package intro

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The intro screen's navigation when it is to go nowhere. */
object NoNavigation : CardInfoAction()
