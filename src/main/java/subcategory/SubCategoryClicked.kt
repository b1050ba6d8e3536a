package subcategory

import app.velvelix.base.CollectionAction
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel

/**
 * A tap on one sub-category row.
 */
data class SubCategoryClicked(val businessSubCategory: BusinessSubCategoryModel) : CollectionAction()
