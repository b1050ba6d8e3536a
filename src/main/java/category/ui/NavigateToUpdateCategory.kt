package category.ui

import io.sentry.config.b

import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel

/**
 * Passes the full category model rather than only its id.
 */
data class NavigateToUpdateCategory(
    val categoryToUpdate: CategoryDomainModel,
) : b()
