/*
 * Action carrying the taxes to offer for selection, as a list whose element type is unchecked.
 */
package cardsetup

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ShowTaxSelection(val taxes: List<*>) : CardInfoComposables()
