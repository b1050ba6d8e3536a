package com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel

import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

/** A row's key in the account list: a header's tag, else the row's tag, which its title holds. */
internal val UiItem.id: String
    get() = (this as? HeaderItemModel)?.id ?: title.orEmpty()

/** An announcement's kind, which its tag holds. */
internal val StandardItemData.type: String get() = itemTag

/** The announcement reused as an account row: its shown title and subtitle, row type and tap. */
internal fun StandardItemData.copy(title: String, rowType: UIRowType, subtitle: String, onClick: () -> Unit) =
    copy(itemTitle = title, uiRowType = rowType, itemSubtitle = subtitle, onClick = onClick)

/** A settings row whose title carries its highlights, as the account list builds the change-account link. */
internal fun StandardItemData(
    itemTitle: String, uiRowType: UIRowType, viewType: String?, uiRowOptions: List<*>, highlights: List<*>, onClick: () -> Unit,
) = StandardItemData(
    itemTitle = itemTitle, uiRowType = uiRowType, uiRowOptions = uiRowOptions, titleHighlights = highlights,
    viewType = viewType, onClick = onClick,
)
