/*
 * An AppUtils data class that carries a single message string.
 */
package app.actions4

import app.core.AppUtils

data class ShowSupportPortal(
    val message: String
) : AppUtils()
