/*
 * Names a category to delete by its id and carries its title alongside.
 */
package category.ui

import app.velvelix.base.CollectionAction

data class DeleteCategory(
    val deleteId: String,
    val categoryTitle: String,
) : CollectionAction()
