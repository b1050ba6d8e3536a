/*
 * Action carrying a payment Bundle and whether to present the tipping alert.
 */
package app.tipping

import android.os.Bundle
import app.login.ActionBase

data class PaymentInfoReceived(val bundle: Bundle, val presentTippingAlert: Boolean) : ActionBase()
