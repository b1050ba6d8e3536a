package introstate

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/** The intro's dialog once it has been handled: nothing to show. */
object DialogHandled : CardInfoComposables()
