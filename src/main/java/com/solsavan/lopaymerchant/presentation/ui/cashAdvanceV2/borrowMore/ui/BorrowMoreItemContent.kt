/*
 * Draws one of two rows of the borrow-more sheet, picked by index: full-width body text, or a
 * tappable terms row with an Info icon. Both texts are read from uiModel's localisation service,
 * and both rows get the same top padding from spacing.defaultSpacing.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.theme.Spacing

/**
 * Holds the data for one list item. The LazyItemScope passed to invoke is never used, so the
 * output depends only on index, spacing and uiModel.
 */
class BorrowMoreItemContent(
    val uiModel: BorrowMoreBottomSheet,
    val spacing: Spacing,
    val index: Int,
) {
    // index 0 renders the "borrow more not possible" body, any other value the terms row
    @Composable
    fun invoke(receiver: LazyItemScope) {
        // Any index other than 0, negatives included, falls through to the terms row, so only
        // position 0 shows the body text.
        if (index == 0) {
            ConditionalText(
                modifier = Modifier.fillMaxWidth().padding(top = spacing.defaultSpacing),
                text = uiModel.localisationService.cashAdvanceBorrowMoreNotPossibleBody,
            )
        } else {
            UiRowComposables.standardListItem(
                modifier =
                    Modifier.padding(
                        top = spacing.defaultSpacing,
                    ),
                data =
                    StandardItemData(
                        itemTitle = uiModel.localisationService.cashAdvanceLineItemsTnc,
                        onInfoClick =
                            remember(uiModel) {
                                // Remembered with uiModel as the key: recomposition keeps the same
                                // callback object, and a new uiModel yields a fresh one bound to
                                // it.
                                BorrowMoreActionCallback(
                                    uiModel,
                                    0,
                                )
                            },
                        uiRowType = UIRowType.First,
                        uiRowOptions =
                            listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.IsActionable,
                                UIRowOption.TopPadding,
                            ),
                        imageVector = Icons.Outlined.Info,
                    ),
            )
        }
    }
}
