/*
 * A card action whose only payload is an Android Bundle.
 */
package datefilter

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class DismissWithResult(val bundle: Bundle) : CardAction()
