package categorysales

/** The category sales screen's picked categories, under the name the row clicks send. */
typealias CategoriesSelected = app.yourcard.events.CategorySalesCategoriesSelectedEvent
