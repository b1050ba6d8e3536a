package category.ui

import io.sentry.config.b

import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.SwitchItemData

/**
 * Passes the full category model rather than only its id.
 */
data class NavigateToUpdateCategory(
    val categoryToUpdate: CategoryDomainModel,
) : b() {
    /** A list row's category: the rows carry its id as content description and its name as title. */
    constructor(row: UiItem) : this((row as SwitchItemData).let { CategoryDomainModel(it.contentDescription, it.itemTitle) })
}
