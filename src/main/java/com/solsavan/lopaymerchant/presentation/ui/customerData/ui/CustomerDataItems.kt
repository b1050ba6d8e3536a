package com.solsavan.lopaymerchant.presentation.ui.customerData.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel.CustomerDataViewModel
import com.sybevex.core.ui.composables.uiList.DataRowItem
import com.sybevex.core.ui.composables.uiList.HeaderItem
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.HeaderRowItem
import com.sybevex.core.ui.composables.uiList.StandardItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UIRowContent

/** The customer's rows, as the view model holds them. */
fun LazyListScope.customerDataItems(viewModel: CustomerDataViewModel) = customerDataItems(viewModel.rows)

/** The rows of a titled data list: each header with its icon, each detail with its value at the end. */
fun LazyListScope.customerDataItems(rows: List<UIRowContent>) {
    items(rows.size) { index ->
        when (val row = rows[index]) {
            is HeaderRowItem -> HeaderItem(
                data = HeaderItemModel(
                    uiRowType = row.type,
                    itemTitle = row.title,
                    imageVector = row.icon,
                    imageTint = row.backgroundColor
                )
            )
            is DataRowItem -> StandardItem(
                data = StandardItemData(
                    itemTitle = row.title,
                    subtitleEnd = row.subtitle,
                    uiRowType = row.type,
                    uiRowOptions = row.options
                )
            )
        }
    }
}

/** Brings up the soft keyboard once the sheet is shown. */
@Composable
fun ShowSoftInputWhenVisible() {
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(Unit) { keyboard?.show() }
}
