/*
 * AppHelper value carrying a title string and a text string.
 */
package app.velvelix.base

import app.shop.core.AppHelper

data class ShowFullDesc(
    val title: String,
    val text: String
) : AppHelper()
