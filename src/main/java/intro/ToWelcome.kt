package intro

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** Opens the welcome screen of a logged-in user (the welcome deep link). */
object ToWelcome : CardInfoAction()
