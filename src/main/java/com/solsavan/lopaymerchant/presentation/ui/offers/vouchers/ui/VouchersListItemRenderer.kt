package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.uiList.ListItem
import com.sybevex.core.ui.composables.uiList.SectionItem
import com.sybevex.core.ui.composables.uiList.UIRow
import com.sybevex.core.ui.composables.uiList.UISectionRow
import app.theme.ColorPalette

/**
 * Rows are emitted in a fixed order: active header, active rows, archived header, archived rows,
 * then the info message, which is always last.
 */
fun LazyListScope.vouchersListSectionItem(
    fragment: VouchersFragment,
    data: VouchersUIState,
    isSearching: Boolean
) {

    // While searching, section headers are only shown for sections with results
    if (!isSearching || data.active.isNotEmpty()) {
        item {
            SectionItem(
                modifier = Modifier.fillMaxWidth(),
                uiRow = UISectionRow(
                    title = fragment.localization().vouchersSectionActive
                )
            )
        }
    }

    vouchersListItem(
        list = data.active
    )

    // Same rule as the active header: outside search the header always shows, even when there are
    // no archived vouchers.
    if (!isSearching || data.archived.isNotEmpty()) {
        item {
            SectionItem(
                modifier = Modifier.fillMaxWidth(),
                uiRow = UISectionRow(
                    type = UIRowType.Header,
                    title = fragment.localization().vouchersSectionArchived
                )
            )
        }
    }

    vouchersListItem(
        list = data.archived
    )

    // The info row is added every time, even when a search leaves both sections empty.
    item {
        val features = listOf(
            UIRowOption.ShowImage,
            UIRowOption.TopPadding,
            UIRowOption.SmallWrappedText
        )

        ListItem(
            uiRow = UIRow(
                title = fragment.localization().vouchersInfoMessage,
                type = UIRowType.Single,
                options = features,
                imageTint = ColorPalette.tertiary,
                image = Icons.Outlined.Info
            )
        )
    }
}

/**
 * Empty lists add no rows.
 */
fun LazyListScope.vouchersListItem(
    list: List<UIRow>
) {
    items(
        items = list
    ) { item: UIRow ->
        ListItem(
            uiRow = item
        )
    }
}
