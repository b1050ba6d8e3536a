package category

import app.velvelix.base.CollectionAction
import com.solsavan.core.base.UiItem
import io.sentry.config.b

/** The category list's request for the next page of categories. */
object LoadMoreCategories : CollectionAction()

/** Opens the create-category screen. */
object NavigateToCreateCategory : b()

/**
 * The list screen's row events. Its rows carry their own click and switch callbacks, so the list
 * has no archive or edit mode of its own; ToggleEdit with no row is the Done button.
 */
data class ToggleEdit(val item: UiItem?) : CollectionAction()
data class EditToggle(val item: UiItem) : CollectionAction()
data class ArchiveToggle(val item: UiItem, val isEdit: Boolean) : CollectionAction()
data class ArchiveCategory(val item: UiItem) : CollectionAction()
