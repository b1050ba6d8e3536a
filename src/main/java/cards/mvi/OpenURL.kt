/*
 * An AppHelper subclass carrying one URL string, compared by value.
 */
package cards.mvi

import app.shop.core.AppHelper

data class OpenURL(
    val url: String
) : AppHelper()
