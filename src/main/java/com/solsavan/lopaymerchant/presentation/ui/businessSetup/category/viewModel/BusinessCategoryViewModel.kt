package com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel

import android.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.snapshots.SnapshotStateList
import categorysetup.BusinessCategoryState
import categorysetup.BusinessCategoryStep
import categorysetup.CategorySelected
import categorysetup.SearchQueryChanged
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.containsIgnoreCase
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.gettingStarted.BusinessCategoryModel
import com.domain.data.params.AccountSetupParam
import com.domain.domain.useCase.GetBusinessCategoriesUseCase
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.extensions.loadMaterialIcon
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import app.velvelix.base.CollectionAction

@HiltViewModel
class BusinessCategoryViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val businessInfoService: BusinessInfoForm,
    private val getBusinessCategoriesUseCase: GetBusinessCategoriesUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<BusinessCategoryState, CollectionAction>() {

    val uiItems: SnapshotStateList<StandardItemData> = SnapshotStateList()

    val searchQuery = MutableStateFlow("")

    /**
     * This is the unfiltered source that search filters from. An empty query shows all of it.
     */
    val categories = ArrayList<BusinessCategoryModel>()

    init {
        triggerActionWithLoading(dispatcher = dispatcher) {
            delay(500)
            val merchantIdParam = AccountSetupParam.MerchantIdParam(merchantServices.getMerchantId())
            getBusinessCategoriesUseCase.invoke(merchantIdParam, DispatcherProvider.io, CategoryStateCollector(this@BusinessCategoryViewModel))
        }
    }

    /**
     * Nothing reaches uiItems from SearchQueryChanged until this is called. The StateFlow
     * collection never ends on its own, and its initial empty query shows the full list.
     */
    fun collectSearchQuery() {
        triggerActionWithoutLoading(dispatcher = dispatcher) {
            // Matches the query against the category name or any of its business types
            searchQuery.debounce(200).distinctUntilChanged().collectLatest { query ->
                if (query.isNotEmpty()) updateItems(categories.filter { it.categoryName.containsIgnoreCase(query) || it.businessTypes.any { it.name.containsIgnoreCase(query) } })
                else updateItems(categories)
            }
        }
    }

    fun updateItems(list: List<BusinessCategoryModel>) {
        val uiRowOptions = listOf(
            UIRowOption.ShowImage,
            UIRowOption.IsActionable,
            UIRowOption.MultiLineTitle
        )
        val dataList = list.mapIndexed { index, model ->
            val uiType = list.getRowType(index, false)
            StandardItemData(
                itemTitle = model.categoryName,
                uiRowType = uiType,
                itemTag = model.categoryName,
                drawableBg = androidx.compose.ui.graphics.Color(Color.parseColor(model.backgroundColourHex)),
                imageVector = model.googleFont.loadMaterialIcon() ?: Icons.Outlined.Settings,
                uiRowOptions = uiRowOptions,
                onClick = {
                    handleAction(CategorySelected(model))
                }
            )
        }
        // uiItems is a val, so its contents are replaced in place and Compose readers keep the
        // same SnapshotStateList.
        uiItems.replaceListContents(dataList)
    }

    fun selectCategory(event: CollectionAction) = handleAction(event)

    fun handleEvent(event: CollectionAction) = handleAction(event)

    fun handleAction(event: CollectionAction) {
        when (event) {

            is CategorySelected -> {
                analyticsService.track("business_category.selected", AccountSetupEvent.INSTANCE)
                businessInfoService.businessCategory = event.businessCategory
                // Building from defaultState resets baseState, so any loading or error flag is
                // cleared when moving to SubCategory.
                val newState = defaultState().copy(
                    step = BusinessCategoryStep.SubCategory,
                )
                emitState(newState)
            }

            is SearchQueryChanged -> {
                // Equal values are dropped by StateFlow, and debounce keeps only the last query
                // within 200 ms, so typing "caf" quickly filters once.
                searchQuery.value = event.query
            }
        }
    }

    private fun defaultState() = BusinessCategoryState(
        step = BusinessCategoryStep.Category,
        baseState = BaseState()
    )

    override fun initialState() = defaultState()

    override fun loadingState() = defaultState().copy(
        baseState = defaultState().baseState.loading()
    )
    override fun idleState() = defaultState().copy(
        baseState = BaseState(NoError, false, true)
    )
}
