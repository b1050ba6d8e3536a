/*
 * Navigation target carrying only a message string, compared by value.
 */
package pricing.tipping

import app.di.dispatchers.NavigationTarget

data class HandleSuccess(
    val message: String,
): NavigationTarget()
