package cart

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * Bundle does not override equals, so equality here compares bundle identity.
 */
data class ShowPaymentScreen(val bundle: Bundle) : CardInfoComposables()
{
    /** The name the cart screen reads it by. */
    val arguments: Bundle get() = bundle
}
