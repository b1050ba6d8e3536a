/*
 * An AppHelper subclass wrapping a Bundle; equality follows Bundle instance identity.
 */
package cards.mvi

import android.os.Bundle
import app.shop.core.AppHelper

data class OrderCard(
    val bundle: Bundle
) : AppHelper()
