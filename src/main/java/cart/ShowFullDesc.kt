package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * UI event with a title and text; neither has a default.
 */
data class ShowFullDesc(val title: String, val text: String) : CardInfoComposables() {
    /** The name the cart screen reads it by. */
    val message: String get() = text
}
