/*
 * PaymentCardUtils subtype wrapping a Bundle, so equality relies on Bundle's own equals.
 */
package cards.navigation

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class ToCards(val bundle: Bundle) : PaymentCardUtils()
