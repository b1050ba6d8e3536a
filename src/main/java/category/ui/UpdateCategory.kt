/*
 * Carries one category model as a collection action; equality follows the model's own equals.
 */
package category.ui

import app.velvelix.base.CollectionAction

import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel

data class UpdateCategory(
    val categoryToUpdate: CategoryDomainModel,
) : CollectionAction()
