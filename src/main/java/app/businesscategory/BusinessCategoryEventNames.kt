package app.businesscategory

/** The category pick under the name the shared click dispatcher hands it by. */
typealias BusinessCategorySelected = categorysetup.CategorySelected
