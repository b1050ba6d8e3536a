/*
 * Turns the sub-categories held in a shared business info form into tappable list rows. When a row
 * is tapped, it writes the chosen sub-category back into that form and emits a navigation state.
 * At construction, init sends LoadSubCategories through onEvent, which fills rows. Each row's
 * click lambda calls onEvent again with SubCategoryClicked. The form object is the state this
 * screen shares with other screens, and its purpose field decides where navigation goes.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel

import androidx.compose.runtime.mutableStateListOf
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.BaseState
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.velvelix.base.CollectionAction
import javax.inject.Inject
import navigation.destination.BusinessSubCategoryState
import subcategory.LoadSubCategories
import navigation.destination.NoNavigation
import subcategory.SubCategoryClicked
import navigation.destination.SubCategorySelected
import navigation.destination.ToBusinessSetup

@HiltViewModel
class BusinessSubCategoryViewModel @Inject constructor(
    val businessInfoService : BusinessInfoForm,
) : BaseViewModel<BusinessSubCategoryState, CollectionAction>() {
    /**
     * Compose watches this snapshot list, so the UI updates when it is cleared and refilled; it is
     * filled directly by onEvent, not through emitted state.
     */
    val rows = mutableStateListOf<StandardItemData>()

    /**
     * Kotlin runs property initializers and init blocks in order, so rows must stay declared above
     * this block or it would be null when onEvent fills it.
     */
    init {
        onEvent(LoadSubCategories)
    }

    override fun initialState(): BusinessSubCategoryState =
        BusinessSubCategoryState(NoNavigation.INSTANCE, BaseState())

    override fun loadingState(): BusinessSubCategoryState =
        initialState().copy(status = initialState().status.loading())

    override fun idleState(): BusinessSubCategoryState =
        initialState().copy(status = BaseState(NoError, false, true))

    fun onEvent(event: CollectionAction) {
        when (event) {
            is LoadSubCategories -> {
                val businessTypes : List<BusinessSubCategoryModel> = businessInfoService.businessCategory.businessTypes
                // Clearing first means a repeated LoadSubCategories replaces the rows instead of
                // adding duplicates; an empty businessTypes list leaves no rows.
                rows.clear()
                val styling = listOf(
                    UIRowOption.IsActionable, UIRowOption.MultiLineTitle
                )
                // Each row's type comes from its index within businessTypes, and its tag is the
                // model's mcc as text.
                rows.addAll(businessTypes.mapIndexed { index, model ->
                    StandardItemData(
                        model.name,
                        itemTag = model.mcc.toString(),
                        uiRowOptions = styling,
                        uiRowType = businessTypes.getRowType(index, false),
                        onClick = { onEvent(SubCategoryClicked(model)) }
                    )
                })
            }

            is SubCategoryClicked -> {
                // The choice is written into the shared form before navigating, so the next screen
                // can read it there.
                businessInfoService.businessSubCategory = event.businessSubCategory
                // Cash advance applications go on to the selected sub-category, everything else back to setup
                val navigation = if (businessInfoService.purpose == BusinessInfoPurpose.CashAdvanceApplication) {
                    SubCategorySelected(businessInfoService.businessType, event.businessSubCategory)
                } else {
                    ToBusinessSetup.INSTANCE
                }
                // The state is built from initialState, so status goes back to a default BaseState
                // and only navigation changes.
                emitState(initialState().copy(navigation = navigation))
            }
        }
    }
}
