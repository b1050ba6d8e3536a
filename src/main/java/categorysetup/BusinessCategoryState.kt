package categorysetup

import app.velvelix.base.CollectionAction
import com.domain.data.dto.gettingStarted.BusinessCategoryModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** Which list the business-category screen shows. */
enum class BusinessCategoryStep {
    Category,
    SubCategory,
}

/** The business-category screen's state: its step and the shared base state. */
data class BusinessCategoryState(
    val step: BusinessCategoryStep,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState
}

/** A category tapped in the list. */
data class CategorySelected(val businessCategory: BusinessCategoryModel) : CollectionAction()

/** The search field's text changed. */
data class SearchQueryChanged(val query: String) : CollectionAction()
