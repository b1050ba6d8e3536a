package intro

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The intro's navigation when the signed-in user has no merchant. */
class OpenNoMerchants : CardInfoAction()
