package category

/** The category list screen's name for reloading the list from its first page. */
typealias RefreshCategories = category.ui.ResetCategoryList
