package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.listItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.loadingItem
import app.filebrowser.UploadStatementState
import app.theme.Spacing

/** The statements and the open-banking providers, with a loading row while the sheet loads. */
fun LazyListScope.statementItems(rows: List<UiItem>, state: UploadStatementState, spacing: Spacing) {
    loadingItem(state.isLoading())
    listItems(rows)
}
