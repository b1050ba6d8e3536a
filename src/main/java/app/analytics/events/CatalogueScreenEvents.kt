package app.analytics.events

/** The screen names the catalogue screens send to analytics. */
object TaxSelectorEvent {
    val TAX_SELECTOR = AnalyticsEvent("tax_selector")
}

object CategoryListEvent {
    val CATEGORY_LIST = AnalyticsEvent("category_list")
}

object POSCategoryDeletedEvent {
    val event = AnalyticsEvent("pos_category_deleted")
}
