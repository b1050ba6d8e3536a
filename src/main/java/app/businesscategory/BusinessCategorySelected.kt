package app.businesscategory

/** The category pick under the name the shared click dispatcher sends it by. */
typealias BusinessCategorySelected = categorysetup.CategorySelected
