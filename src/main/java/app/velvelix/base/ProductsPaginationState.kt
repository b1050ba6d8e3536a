package app.velvelix.base

import app.error.ErrorSource
import com.domain.domain.model.pos.ProductDomainModel
import kotlin.collections.emptyList

/**
 * isEmpty and endReached are separate flags, not derived from items, so callers keep them
 * consistent.
 */
data class ProductsPaginationState(
    val isLoading: Boolean = false,
    val items: List<ProductDomainModel?> = emptyList(),
    val error: ErrorSource? = null,
    val isEmpty: Boolean = false,
    val endReached: Boolean = false,
    val totalProducts: Int = 0,
    val page: Int = 0
) {
    /** The product list's names for the loaded items and the end of the list. */
    val products get() = items
    val isLastPage get() = endReached
}
