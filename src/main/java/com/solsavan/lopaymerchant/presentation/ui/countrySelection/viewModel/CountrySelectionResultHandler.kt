/*
 * Converts a country-loading result into the state the country selection screen shows next, acting
 * as a function the view model can apply to a ResultResponse. On success it sorts the countries,
 * moves one entry to the front, maps each to a clickable list row, writes those rows into the view
 * model's countries list and starts search collection. On failure it returns the view model's
 * initial state with the error as a failure.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel

import app.ui.actions.LambdaDispatcher
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.replaceListContents
import com.domain.domain.model.config.CountryDomainModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.countryselection.CountrySelectionState
import kotlinx.coroutines.launch
import app.runnables.CategoryComparator

// Mode 0 handles a successfully loaded country list, any other mode a failed load.
class CountrySelectionResultHandler(
    private val viewModel: CountrySelectionViewModel,
    private val mode: Int
) : (ResultResponse<*>) -> CountrySelectionState {
    override fun invoke(result: ResultResponse<*>): CountrySelectionState {
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val countries = result.data as List<CountryDomainModel>
                // Sorting yields a new list, so countries keeps its incoming order.
                val items = countries.sortedWith(CategoryComparator(12))

                // The currency subtitle is only shown when every country has a default currency
                val sharedOptions = if (countries.all { it.defaultCurrency != null }) {
                    listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle)
                } else {
                    listOf(UIRowOption.IsActionable)
                }

                // Pin the United Kingdom to the top of the list
                val pinned = items.toMutableList()
                // Matching is on the exact name; if none matches the sorted order is kept, and
                // only the first match is moved.
                val ukItem = pinned.firstOrNull { it.name == "United Kingdom" }
                if (ukItem != null) {
                    pinned.remove(ukItem)
                    pinned.add(0, ukItem)
                }

                val mapped = pinned.mapIndexed { index, item ->
                    val rowType = ComposeLayouts.getRowType(countries, index, isSearching = false)
                    StandardItemData(
                        itemTitle = "${item.flag} ${item.name}",
                        uiRowType = rowType,
                        itemTag = item.name,
                        uiRowOptions = sharedOptions,
                        itemSubtitle = "${item.defaultCurrency?.symbol} - ${item.defaultCurrency?.name}",
                        onClick = LambdaDispatcher(17, viewModel, item)
                    )
                }
                replaceListContents(viewModel.countries, mapped)
                // Search collection is launched only after the list has been filled.
                viewModel.viewModelScope.launch { viewModel.collectSearchQuery() }
                viewModel.initialState()
            }

            else -> {
                // Only baseState differs from the initial state, carrying the result's error.
                viewModel.initialState().copy(
                    baseState = BaseState.failure(result.error),
                )
            }
        }
    }
}
