/*
 * Action to show data collection, with an options list whose element type is unchecked.
 */
package cardsetup

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ShowDataCollection(val options: List<*>) : CardInfoComposables()
