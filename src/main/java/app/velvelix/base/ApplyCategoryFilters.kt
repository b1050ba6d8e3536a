/*
 * CollectionAction message with a list of category ids; the list itself may be null.
 */
package app.velvelix.base

data class ApplyCategoryFilters(
    val categoryIds: List<String>?
) : CollectionAction()
