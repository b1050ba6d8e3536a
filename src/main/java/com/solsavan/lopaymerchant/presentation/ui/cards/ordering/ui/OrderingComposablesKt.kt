package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.dropdown.DropdownOptionsItem

/**
 * Base of the actions and navigation a screen state carries.
 */
abstract class OrderingComposablesKt {
    /** The row update for the Java callers that name it on this class. */
    companion object {
        @JvmStatic
        fun <T> setItemEnabled(items: MutableList<T>, tag: String, enabled: Boolean) = items.setItemEnabled(tag, enabled)

        /** [CardNumberInput] for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun CardNumberInput(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.cardNumber.CardNumberInputData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { CardNumberInput(modifier, data) }
        }

        /** [AddHomeTile] for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun AddHomeTile(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.home.AddHomeTileData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { AddHomeTile(modifier, data) }
        }

        /** [ListItemContent] for the row lambdas that hand in their composer; bit 1 of defaults stands the modifier at its default. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ListItemContent(modifier: Modifier?, data: com.solsavan.core.base.UiItem, composer: Composer, changed: Int, defaults: Int) {
            inComposer(composer) { ListItemContent((if (defaults and 1 != 0) Modifier else modifier ?: Modifier), data) }
        }

        /** OtherOptionsSection for the settings lambda that hands in its composer (the list before the selected flag). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun OtherOptionsSection(
            modifier: Modifier, list: List<DropdownOptionsItem>, selectedOption: Boolean, otherOptionsTitle: String,
            selectedCallback: Function1<String, Unit>, composer: Composer, changed: Int,
        ) {
            inComposer(composer) {
                OtherOptionsSection(modifier, selectedOption, list, otherOptionsTitle, selectedCallback)
            }
        }

        /** [ListItemContent] (the row of [data]'s kind) for callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun itemRow(modifier: Modifier?, data: com.solsavan.core.base.UiItem, composer: Composer, changed: Int, defaults: Int) {
            inComposer(composer) { ListItemContent(modifier ?: Modifier, data) }
        }

        /** [PagerIndicator] for the restart lambda that hands in its composer: dots of [size] dp in packed colours. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun DotIndicatorComposable(
            modifier: Modifier?, pageCount: Int, currentPage: Int, size: Float, activeColor: Long, inactiveColor: Long,
            composer: Composer, changed: Int, defaults: Int,
        ) {
            inComposer(composer) {
                PagerIndicator(
                    modifier ?: Modifier, pageCount, currentPage, Color(activeColor.toULong()), Color(inactiveColor.toULong()), size.dp,
                )
            }
        }
    }
}
