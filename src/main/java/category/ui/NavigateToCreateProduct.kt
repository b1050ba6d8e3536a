/*
 * Bundles display text, chosen categories, their ids (entries of which may be null) and two flags
 * for filter use and create-product origin.
 */
package category.ui

import io.sentry.config.b

import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel

data class NavigateToCreateProduct(
    val displayText: String,
    val selectedCategories: List<CategoryDomainModel>,
    val selectedCategoryIds: List<String?>,
    val isForFilter: Boolean,
    val isFromCreateProduct: Boolean,
) : b()
