package products.filter

import app.dispatch.InitCallback

/**
 * Equality and hashCode cover both title and message.
 */
data class NavigateBackWithConfirmation(
    val title: String,
    val message: String,
): InitCallback()
