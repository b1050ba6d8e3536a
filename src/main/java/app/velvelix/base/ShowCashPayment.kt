/*
 * AppHelper message that wraps an Android Bundle, which this class neither reads nor copies.
 */
package app.velvelix.base

import android.os.Bundle
import app.shop.core.AppHelper

data class ShowCashPayment(val bundle: Bundle) : AppHelper()
