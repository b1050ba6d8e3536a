/*
 * Navigation value carrying category ids as a list of untyped, nullable entries.
 */
package app.velvelix.base

import app.analytics.ml.FragmentResultBus

data class NavigateToCategorySelector(val categoryIds: List<Any?>) : FragmentResultBus()
