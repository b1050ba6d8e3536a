package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.rows.TitledRowInterface

/** Shared sections in the compiled form the history's sections call: (..., composer, changed, defaults). */
object UiHelpers {
    /** [TitledRowSection] of the list rows, each drawn by its kind; bit 16 of [defaults] leaves the see-all shown. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun titledSection(
        modifier: Modifier?, title: String, seeAllTitle: String, rowItems: List<*>, showSeeAll: Boolean,
        onSeeAllClicked: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val rows = rowItems.map { row ->
            object : TitledRowInterface {
                @Composable
                override fun Content() = ListItemContent(data = row as UiItem)
            }
        }
        val content: @Composable () -> Unit = {
            TitledRowSection(modifier ?: Modifier, title, seeAllTitle, rows, showSeeAll || defaults and 16 != 0, onSeeAllClicked)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
