package introstate

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/** The intro's network error dialog. */
object NetworkErrorDialog : CardInfoComposables()
