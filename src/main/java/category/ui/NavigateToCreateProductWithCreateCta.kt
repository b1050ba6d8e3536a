/*
 * Carries only the selected categories; equality compares that list element by element.
 */
package category.ui

import io.sentry.config.b

import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel

data class NavigateToCreateProductWithCreateCta(
    val selectedCategories: List<CategoryDomainModel>,
) : b()
