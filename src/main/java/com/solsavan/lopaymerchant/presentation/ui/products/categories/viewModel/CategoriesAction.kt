/*
 * Turns the result of a category request into the next state for the categories screen, all built
 * from the view model's initial state. One handler tracks a deletion and navigates back with the
 * category's id and name. Others show an error, with or without the list effect. The paging
 * handler appends each loaded page to the view model's shared row list, fixes row shapes at page
 * joins, and advances the page offset while more results remain.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel

import category.ui.ListAction
import category.ui.NavigateBackWithId
import app.analytics.events.POSCategoryDeletedEvent
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction
import com.domain.data.params.POSParams
import com.domain.domain.model.pos.CategoryListDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.uiList.SwitchItemData

// Maps a result response to the next screen state; [i] selects which handler runs.
internal class CategoriesAction(
    private val viewModel: CategoriesViewModel,
    private val i: Int,
) : (Any?) -> Any? {
    /**
     * Every branch casts the argument to ResultResponse, so any other type fails with a
     * ClassCastException before a state is returned.
     */
    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 -> {
                p1 as ResultResponse<*>
                viewModel.analyticsService.trackMixpanelEvent(event = POSCategoryDeletedEvent.event)
                // Navigating back carries the current category id and name, so the previous screen
                // can tell which category was deleted.
                viewModel.initialState().copy(
                    navigation = NavigateBackWithId(
                        id = viewModel.categoryIdState.value,
                        title = viewModel.categoryName
                    )
                )
            }

            1 -> {
                p1 as ResultResponse<*>
                viewModel.initialState().copy(
                    effect = ListAction,
                    baseState = viewModel.initialState().baseState.failure(p1.error)
                )
            }

            2 -> {
                p1 as ResultResponse<*>

                // This is an alias, not a copy, so every clear, replace and add below changes the
                // view model's list in place.
                val selectedCategories = viewModel.allCategories

                // A first-page load starts the list over; later pages append to the rows already
                // shown.
                if (viewModel.categoryListParams.pageOffset == 0)
                    selectedCategories.clear()

                val data = p1.data as CategoryListDomainModel

                viewModel.listState.value = ListState.Idle

                // The previous page's last row was shaped as an end row, so it is turned into a
                // middle row before new rows are joined under it.
                if (selectedCategories.isNotEmpty()) {
                    val last = selectedCategories.last()
                    if (last is SwitchItemData) {
                        selectedCategories[selectedCategories.size - 1] =
                            last.copy(rowType = UIRowType.Between)
                    }
                }

                data.categories.forEachIndexed { i, it: ProductDomainModel.CategoryDomainModel ->
                    var rowType = getRowType(
                        data.categories, i,
                        false
                    )
                    // Rows are shaped per page, so a new page's opening row becomes a middle row
                    // when rows already exist. For example, with 10 rows shown, a one-item page
                    // gives Single, which becomes Last.
                    if (selectedCategories.isNotEmpty() && rowType == UIRowType.First)
                        rowType = UIRowType.Between
                    else if (selectedCategories.isNotEmpty() && rowType == UIRowType.Single)
                        rowType = UIRowType.Last

                    // The check state comes from matching ids in the view model's selected
                    // categories, so selections survive page reloads.
                    val isSelected = viewModel.selectedCategories.any { selected -> selected.id == it.id }
                    selectedCategories.add(
                        SwitchItemData(
                            rowOptions = listOf(UIRowOption.IsActionable),
                            rowType = rowType,
                            text = it.name,
                            contentDescription = it.id,
                            isCheckedValue = isSelected,
                            onClick = CategoriesUiAction(1, viewModel, it),
                            onCheckStateChanged = LambdaDispatcher(24, viewModel, it)
                        )
                    )
                }

                viewModel.canSave.value = data.numberOfResults == 0
                // More pages remain while fewer rows are held than the reported total. For
                // example, 10 of 25 loaded sets this true and moves pageOffset from 0 to 1.
                viewModel.isRefreshing.value =
                    selectedCategories.size < data.numberOfResults

                if (viewModel.isRefreshing.value)
                    viewModel.categoryListParams =
                        viewModel.categoryListParams.copy(
                            pageOffset = viewModel.categoryListParams.pageOffset + 1
                        )

                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.idle(),
                )
            }

            // A failed list load sets the list back to Idle so loading stops, and it shows the
            // error without the list effect.
            3 -> {
                p1 as ResultResponse<*>
                viewModel.listState.value = ListState.Idle
                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.failure(p1.error)
                )
            }

            else -> {
                // Any index other than 0 to 3 behaves like index 1: it shows the error with the
                // list effect.
                p1 as ResultResponse<*>
                viewModel.initialState().copy(
                    effect = ListAction,
                    baseState = viewModel.initialState().baseState.failure(p1.error),
                )
            }
        }
    }
}
