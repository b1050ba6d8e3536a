/*
 * AppHelper value that carries a single Android Bundle.
 */
package app.velvelix.base

import android.os.Bundle
import app.shop.core.AppHelper

data class ShowPaymentScreen(
    val bundle: Bundle
) : AppHelper()
