/*
 * A one-argument sheet callback chosen by kind. Kind 0 casts its argument to the search text and
 * sends it as SearchSetting. Any other kind casts it to LazyListScope and adds rows.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui

import androidx.compose.foundation.lazy.LazyListScope
import cards.SearchSetting
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems

class CardCategoriesListener(private val kind: Int, private val sheet: CardCategoriesBottomSheet) :
    Function1<Any, Unit> {

    override fun invoke(lazy: Any) {
        // A wrong argument type for the kind causes a ClassCastException.
        when (kind) {

            0 -> with(sheet.viewModel) {
                onEvent(SearchSetting(lazy as String))
            }

            else -> (lazy as LazyListScope).addUIListItems(
                rows = if (sheet.viewModel.searchQuery.value.isEmpty()) sheet.viewModel.categories else sheet.viewModel.filteredCategories,
            )
        }
    }
}
