package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.sybevex.core.ui.composables.uiList.StandardListItem

/** The sheet's list: the delivery address row, when the item is delivered, then the summary rows. */
fun LazyListScope.paymentItems(sheet: DeliveryPaymentBottomSheet, spacing: Spacing) {
    sheet.viewModel.shippingRow.value?.let { row ->
        item { StandardListItem(Modifier.padding(bottom = spacing.defaultSpacing), row) }
    }
    addUIListItems(sheet.viewModel.rows)
}
