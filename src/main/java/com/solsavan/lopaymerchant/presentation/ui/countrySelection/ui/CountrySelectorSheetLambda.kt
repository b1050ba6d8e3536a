/*
 * Backs two callbacks of CountrySelectorBottomSheet by kind: kind 0 turns typed text into a
 * SearchCountry event, and any other kind fills a lazy list from the view model's lists.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.countryselection.SearchCountry

class CountrySelectorSheetLambda(val sheet: CountrySelectorBottomSheet, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                // The value must be a String here, since any other type makes the cast throw.
                sheet.viewModel.handleEvent(SearchCountry(value as String))
            }

            else -> {
                val scope = value as LazyListScope
                // Show every country until a search produced results
                if (sheet.viewModel.searchResults.isEmpty()) {
                    scope.addUIListItems(sheet.viewModel.countries)
                } else {
                    scope.addUIListItems(sheet.viewModel.searchResults)
                }
            }
        }
    }
}
