package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * UI event carrying the description text exactly as passed in.
 */
data class ShowUpdateDescription(val desc: String) : CardInfoComposables()
{
    /** The name the cart screen reads it by. */
    val description: String get() = desc
}
