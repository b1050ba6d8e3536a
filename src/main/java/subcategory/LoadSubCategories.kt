package subcategory

import app.velvelix.base.CollectionAction

/**
 * Builds the sub-category rows from the category held on the business form.
 */
object LoadSubCategories : CollectionAction()
