package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import app.theme.CustomShapes
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import yourcard.CardHolderState

/**
 * The card screen's list: the pager of cards, then the settings rows, then, while connected, the
 * recent transactions.
 */
fun LazyListScope.cardsContent(
    isConnected: Boolean,
    fragment: YourCardFragment,
    state: CardHolderState,
    spacing: Spacing,
    shapes: CustomShapes,
    pagerState: PagerState,
) {
    item {
        CardsPagerLambda(spacing, fragment, shapes, pagerState).invoke(currentComposer, 0)
    }
    addUIListItems(fragment.viewModel.settingsRows)
    if (isConnected) addUIListItems(fragment.viewModel.transactionRows)
}
