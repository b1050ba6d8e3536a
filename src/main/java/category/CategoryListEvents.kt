package category

import app.velvelix.base.CollectionAction
import io.sentry.config.b

/** The category list's request for the next page of categories. */
object LoadMoreCategories : CollectionAction()

/** Opens the create-category screen. */
object NavigateToCreateCategory : b()
