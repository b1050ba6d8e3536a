/*
 * Two lazy-list items make up the loyalty part of the S700 order sheet, and each reads its texts
 * from bottomSheet.strings() and reports taps to bottomSheet.viewModel. The card sends
 * LoyaltySetupClicked from its CTA. The checkbox shows and changes the view model's loyaltyEnabled
 * state by sending SelectLoyalty. Neither item uses the LazyItemScope it receives.
 */
package com.solsavan.lopaymerchant.presentation.ui.orderS700.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.HeaderAndFeaturesCard
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.TextComposables
import app.hardware.LoyaltySetupClicked
import app.hardware.SelectLoyalty
import app.theme.Spacing

// Card describing the loyalty programme offered with the S700 order
internal class OrderS700LoyaltyItem(
    private val dimens: Spacing,
    private val bottomSheet: OrderS700BottomSheet,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null feature list becomes an empty one, so the card still renders with no features.
        // Its single footer highlight is another string from the same source, which lets part of
        // the footer be styled apart from the rest.
        CardInfoComposables.HeaderAndFeaturesCard(
                modifier = Modifier
                        .padding(top = dimens.defaultSpacing),
                data = HeaderAndFeaturesData(
                        title = bottomSheet.strings().orderS700LoyaltyTitle,
                        cta = bottomSheet.strings().orderS700LoyaltyCTA,
                        body = bottomSheet.strings().orderS700LoyaltyBody,
                        info = bottomSheet.strings().orderS700LoyaltyInfo,
                        footer = bottomSheet.strings().orderS700LoyaltyFooter,
                        footerHighlights = listOf(
                                Highlight(text = bottomSheet.strings().orderS700LoyaltyFooterHighlight)),
                        features = bottomSheet.strings().orderS700LoyaltyFeatures.orEmpty(),
                        showDivider = false,
                        isSelectable = false,
                        onCtaClick = { bottomSheet.viewModel.handleEvent(LoyaltySetupClicked) }))
    }
}

internal class OrderS700ContentItem(
    private val bottomSheet: OrderS700BottomSheet,
    private val dimens: Spacing,
) {

    /**
     * The checkbox holds no local state: checked is read from loyaltyEnabled, a Compose state, so
     * a tap only changes the box after handleEvent(SelectLoyalty) writes the new value and this
     * item recomposes.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        TextComposables.CheckboxItem(
                modifier = Modifier
                        .padding(top = dimens.defaultSpacing),
                onCheckedChange = { bottomSheet.viewModel.handleEvent(SelectLoyalty(it)) },
                text = bottomSheet.strings().orderS700LoyaltyTnCTitle,
                checked = bottomSheet.viewModel.loyaltyEnabled.value,
                highlights = emptyList())
    }
}
