package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.theme.ColorPalette

/**
 * Rows are emitted in a fixed order: active header, active rows, archived header, archived rows,
 * then the info message, which is always last.
 */
fun LazyListScope.vouchersListSectionItem(
    fragment: VouchersFragment,
    data: VouchersViewModel,
    isSearching: Boolean
) {

    // While searching, section headers are only shown for sections with results
    if (!isSearching || data.activeCards.isNotEmpty()) {
        item { VouchersListItemRenderer(fragment, 1) }
    }

    vouchersListItem(
        list = data.activeCards
    )

    // Same rule as the active header: outside search the header always shows, even when there are
    // no archived vouchers.
    if (!isSearching || data.archivedCards.isNotEmpty()) {
        item { VouchersListItemRenderer(fragment, 2) }
    }

    vouchersListItem(
        list = data.archivedCards,
        archived = true
    )

    // The info row is added every time, even when a search leaves both sections empty.
    item { VouchersListItemRenderer(fragment, 0) }
}

/** One fixed row of the vouchers list: 0 the info message, 1 the active header, 2 the archived header. */
@Composable
fun VouchersListItemRenderer(fragment: VouchersFragment, kind: Int) {
    when (kind) {
        1 -> ListItemContent(
                modifier = Modifier.fillMaxWidth(),
                data = HeaderItemModel(
                    itemTitle = fragment.localization().vouchersSectionActive
                )
            )
        2 -> ListItemContent(
                modifier = Modifier.fillMaxWidth(),
                data = HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = fragment.localization().vouchersSectionArchived
                )
            )
        else -> {
        val features = listOf(
            UIRowOption.ShowImage,
            UIRowOption.TopPadding,
            UIRowOption.SmallWrappedText
        )

        ListItemContent(
            data = StandardItemData(
                itemTitle = fragment.localization().vouchersInfoMessage,
                uiRowType = UIRowType.Single,
                uiRowOptions = features,
                imageColor = ColorPalette.tertiary,
                imageVector = Icons.Outlined.Info
            )
        )
        }
    }
}

/**
 * Empty lists add no rows. Each row is keyed by its voucher and section, so a swiped row's state
 * stays with it and does not pass to the row that moves into its place.
 */
fun LazyListScope.vouchersListItem(
    list: List<UiItem>,
    archived: Boolean = false
) {
    addUIListItems(list) { (it as OfferItemData).itemTag to archived }
}
