package businesscategory

/** The category search text as the list's search field sends it. */
typealias BusinessCategoryAction = categorysetup.SearchQueryChanged
