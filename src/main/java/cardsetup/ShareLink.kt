/*
 * Action carrying the text to hand to a share for a link.
 */
package cardsetup

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ShareLink(val text: String) : CardInfoComposables()
