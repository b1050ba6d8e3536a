package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui

import androidx.compose.runtime.Composable
import app.navigation2.BusinessInfoState
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

/** One row of the business form, drawn as the shared list rows draw it. */
@Composable
fun BusinessInfoItem(item: UiItem, state: BusinessInfoState) {
    ListItemContent(data = item)
}
