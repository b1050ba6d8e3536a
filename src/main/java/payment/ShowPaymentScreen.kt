/*
 * Screen action carrying a Bundle of arguments for the payment screen.
 */
package payment

import android.os.Bundle
import app.action.ScreenAction

data class ShowPaymentScreen(val bundle: Bundle) : ScreenAction()
