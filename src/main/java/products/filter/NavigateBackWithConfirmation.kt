package products.filter

import app.dispatch.InitCallback

/**
 * Equality and hashCode cover both title and message.
 */
data class NavigateBackWithConfirmation(
    val title: String,
    val message: String,
): InitCallback()

/** The product removal handler's way of building [NavigateBackWithConfirmation]. */
object ProductsListNavigation {
    fun NavigateBackWithConfirmation(title: String, body: String) = products.filter.NavigateBackWithConfirmation(title, body)
}
