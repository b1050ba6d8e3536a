/*
 * Carries a list of picked categories and a flag marking whether the pick is for a filter.
 */
package category.ui

import app.velvelix.base.CollectionAction

import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel

data class AddSelectedCategories(
    val categories: List<CategoryDomainModel>,
    val isForFilter: Boolean,
) : CollectionAction()
