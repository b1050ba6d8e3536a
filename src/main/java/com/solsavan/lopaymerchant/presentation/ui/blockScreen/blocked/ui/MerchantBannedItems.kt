/*
 * Draws one row of the banned-account list, picked by index. Rows 0, 2 and the else row read the
 * title, subtitle, body and CTA holders from the fragment's view model through .value, so rows
 * share the same text. Row 0 is a header card and row 1 a fixed localised row; clicking them sends
 * PrimaryCtaTapped or ReviewProcessTapped to the view model. Row 2 and the else row are
 * display-only and pair as the First and Last parts of a grouped list. Any index other than 0, 1
 * or 2 draws the body row.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import blockscreen.PrimaryCtaTapped
import blockscreen.ReviewProcessTapped
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.HeaderAndFeatures
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables.standardListItem
import app.theme.ColorPalette

// One row of the banned-account list, chosen by its index.
@Composable
fun MerchantBannedItems(
    fragment: MerchantBannedFragment,
    index: Int,
){
    when (index) {
        0 -> {
            // These holders are the same ones rows 2 and 3 read, so the header repeats text shown
            // lower in the list.
            val ctaButtonState = fragment.viewModel.ctaState
            val titleState = fragment.viewModel.titleState
            val bodyState = fragment.viewModel.bodyState
            val subTitleState = fragment.viewModel.subtitleState

            // Header row showing title, subtitle, the CTA title and the body as its single footer
            // highlight. It is expandable, and a click sends PrimaryCtaTapped.
            HeaderAndFeatures(
                modifier = Modifier.fillMaxWidth(),
                data = HeaderAndFeaturesData(
                    itemTitle = titleState.value,
                    uiRowOptions = listOf(
                        UIRowOption.TopPadding,
                        UIRowOption.ShowDivider,
                    ),
                    onClick = {
                        fragment.viewModel.onEvent(PrimaryCtaTapped)
                    },
                    itemFooterHighlights =  listOf(bodyState.value),
                    itemSubtitle = subTitleState.value,
                    ctaTitle = ctaButtonState.value,
                    features = emptyList(),
                    imageVector = Icons.Outlined.Info,
                    showExpanding = true,
                    imageTint = Color.Transparent,
                    showCTA = true

                )
            )
        }

        1 -> {
            // Fixed, localised review-process row. It is actionable and sends
            // ReviewProcessTapped.
            standardListItem(
                data = StandardItemData(
                    itemTitle = fragment.localisationService.blockScreenReviewProcess,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.TopPadding,
                        UIRowOption.IsActionable,
                    ),
                    onClick = {
                        fragment.viewModel.onEvent(ReviewProcessTapped)
                    },
                    uiRowType = UIRowType.Single,
                    imageVectorTint = ColorPalette.tertiaryContainer,

                    imageVector = Icons.Outlined.Info,

                    ),
            )
        }

        // Row 2 repeats the header's title and subtitle as a bold, image-led row with no click
        // handler. UIRowType.First opens the group that the else row closes.
        2 -> {
            val titleState2 = fragment.viewModel.titleState
            val subtitleState2 = fragment.viewModel.subtitleState

            standardListItem(
                data = StandardItemData(
                    itemTitle = titleState2.value,
                    uiRowOptions = listOf(
                        UIRowOption.BoldTitle,
                        UIRowOption.ShowImage,
                        UIRowOption.TopPadding,
                        UIRowOption.ShowSubtitle,
                    ),
                    itemSubtitle = subtitleState2.value,
                    uiRowType = UIRowType.First,
                    imageVectorTint = ColorPalette.tertiaryContainer,
                    imageVector = Icons.Outlined.Info,

                    ),
            )
        }

        else -> {
            // The else branch catches index 3 and any other value. It draws the body text as a
            // light, multi-line row marked UIRowType.Last, ending the group begun by row 2.
            val bodyState3 = fragment.viewModel.bodyState

            standardListItem(
                data = StandardItemData(
                    itemTitle = bodyState3.value,
                    uiRowOptions = listOf(
                        UIRowOption.LightTitle,
                        UIRowOption.MultiLineTitle,
                        UIRowOption.SmallWrappedText,
                    ),
                    uiRowType = UIRowType.Last,


                    ),
            )
        }
    }
}
