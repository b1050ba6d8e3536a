package navigation.destination

/** The sub-category pick under the name the shared click dispatcher hands it by. */
typealias SelectSubCategory = subcategory.SubCategoryClicked
