package navigation.destination

import app.holder.AuthAction
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel

/**
 * Navigation handing the chosen business type and sub-category back to the caller.
 */
data class SubCategorySelected(
    val selectedType: BusinessTypeModel?,
    val selectedItem: BusinessSubCategoryModel
) : AuthAction()
