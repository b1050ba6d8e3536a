package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.sybevex.core.ui.composables.uiList.StandardListItem

/** The sheet's list: the delivery address row and its confirmation tick, when the item is delivered, then the summary rows. */
fun LazyListScope.paymentItems(sheet: DeliveryPaymentBottomSheet, spacing: Spacing) {
    sheet.viewModel.shippingRow.value?.let { row ->
        item { StandardListItem(Modifier.padding(bottom = spacing.defaultSpacing), row) }
        item { LazyItemRenderer(sheet, 18).invoke(null, currentComposer, 0) }
    }
    addUIListItems(sheet.viewModel.rows)
}
