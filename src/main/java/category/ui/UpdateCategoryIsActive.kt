/*
 * Pairs a category with a boolean selection state in one collection action.
 */
package category.ui

import app.velvelix.base.CollectionAction

import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel

data class UpdateCategoryIsActive(
    val category: CategoryDomainModel,
    val isSelected: Boolean,
) : CollectionAction()
