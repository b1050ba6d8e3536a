package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.theme.ColorScheme
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.isLoadingOrPaginating
import com.sybevex.core.ui.composables.others.SybeVexComposables

/** True once the last visible row is within two rows of the end of a list of [size] rows. */
fun LazyListState.canPaginate2Items(size: Int): Boolean =
    size > 0 && (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: Int.MIN_VALUE) >= size - 2

/** A trailing row with the page spinner while the list loads or paginates. */
fun LazyListScope.loaderItem(state: ListState) {
    if (state.isLoadingOrPaginating) item { SybeVexComposables.PaginationLoader(true) }
}

/**
 * One category row. A tap runs [onClicked]; the row's switch keeps its own callback, which selects
 * the category. The list has no archive or edit mode, so [onArchived] and [onEdit] stand unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CollectionViewItem(
    item: UiItem,
    search: String,
    typography: CustomTypography,
    colors: ColorScheme,
    spacing: Spacing,
    onClicked: () -> Unit,
    onArchived: (UiItem, Boolean) -> Unit,
    onEdit: (UiItem) -> Unit,
    canSave: Boolean,
    onToggleSelected: (UiItem) -> Unit,
) = ListItemContent(data = if (item is SwitchItemData) item.copy(onClick = onClicked) else item)

/** The merged actions' short name for moving the focus to this requester's field. */
internal fun FocusRequester.b() = requestFocus()
