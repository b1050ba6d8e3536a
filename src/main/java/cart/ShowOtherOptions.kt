package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * All four strings are required; none of them has a default.
 */
data class ShowOtherOptions(
    val title: String,
    val message: String,
    val deleteCTA: String, val cancelCTA: String
) : CardInfoComposables()
{
    /** The name the cart screen reads it by. */
    val positiveText: String get() = deleteCTA
    val negativeText: String get() = cancelCTA
}
