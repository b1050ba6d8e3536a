/*
 * Turns the category response into list rows and a screen state. On success it rebuilds the view
 * model's row list with one header per group, each followed by its sub-category rows. It then
 * starts a collector that rebuilds the filtered list whenever the search query settles. On failure
 * only the error goes into the state. Both paths return a copy of the current state whose base
 * state is rebuilt from a fresh default.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.lifecycle.viewModelScope
import cards.CardCategoriesState
import cards.SelectCategory
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.domain.domain.model.cards.CardCategoryListDomainModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.internal.filterList

/** Turns the results of the category request into the screen state. */
@OptIn(kotlinx.coroutines.FlowPreview::class)
class CategoriesFetchHandler(
    private val viewModel: CardCategoriesViewModel
) {
    fun onSuccess(result: ResultResponse<*>): CardCategoriesState {
        (result.data as CardCategoryListDomainModel).let {
            // Clearing first means a repeated success replaces the rows instead of appending to
            // them.
            viewModel.categories.clear()
            val categoryLisItemOptions = listOf(UIRowOption.IsActionable)
            it.categories.forEach { model ->
                viewModel.categories.add(
                    HeaderItemModel(
                        itemTitle = model.name, imageVector = Icons.Outlined.Info
                    )
                )
                // A null sub-category list leaves the header with no rows. With three
                // sub-categories, the rows get Between, Between and Last.
                model.categories?.forEachIndexed { iIndex, iModel ->
                    val rowType = if (iIndex == model.categories?.lastIndex) UIRowType.Last else UIRowType.Between
                    // A click sends SelectCategory with the domain model, which the view model
                    // turns into DismissWithResult.
                    viewModel.categories.add(
                        StandardItemData(
                            itemTag = iModel.name,
                            itemTitle = iModel.name,
                            uiRowType = rowType,
                            uiRowOptions = categoryLisItemOptions,
                            onClick = { viewModel.onEvent(SelectCategory(iModel)) }
                        )
                    )
                }
            }

            // The collector runs in viewModelScope until that scope is cancelled. debounce waits
            // for 200 ms without a change, distinctUntilChanged skips a repeated query, and
            // collectLatest drops a filter pass still running when a newer query arrives.
            viewModel.viewModelScope.launch {
                viewModel.searchQuery
                    .debounce(200L)
                    .distinctUntilChanged()
                    .collectLatest { query ->
                        viewModel.filteredCategories.clear()
                        if (query.isNotEmpty()) {
                            // Matching is a case-insensitive substring test on titles. A null
                            // title counts as empty and never matches a non-empty query. Headers
                            // can match here but are dropped on the next line.
                            val filtered = viewModel.categories.filterList {
                                (getTitle() ?: "").lowercase().contains(
                                    query.lowercase()
                                )
                            }
                            // Only standard rows are shown, with their row type recalculated for the filtered list
                            val shown = filtered.filterIsInstance<StandardItemData>()
                            // Row types come from position in the shown list. For example, matches
                            // taken from two groups get indices 0 and 1, not their places in
                            // categories.
                            shown.forEachIndexed { index, item ->
                                if (item is StandardItemData) {
                                    // The index is the position among the shown rows, without
                                    // headers.
                                    val rowType = shown.getRowType(index, false)
                                    // The row is copied so the unfiltered row keeps its own row
                                    // type.
                                    viewModel.filteredCategories.add(item.copy(uiRowType = rowType))
                                }
                            }
                        }

                    }
            }
        }
        // Action and navigation carry over from the current state; only the base state is set to
        // idle.
        return viewModel.currentState.copy(baseState = CardCategoriesViewModel.defaultState().baseState.idle())
    }

    /**
     * The category lists are left as they were, and no search collector is started on failure.
     */
    fun onFailure(result: ResultResponse<*>): CardCategoriesState {
        return viewModel.currentState.copy(
            baseState = CardCategoriesViewModel.defaultState().baseState.failure(result.error)
        )
    }

}
