/*
 * Builds the receipt address screen's list items and names its two button events. The info row and
 * the address form are added to a caller's LazyColumn. The form's save and edits become
 * ReceiptEvents handed to onEvent, which the caller supplies.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.Modifier
import app.receipt.BackEvent
import app.receipt.SaveAddressEvent
import app.receipt.UpdateReceiptAddress
import com.domain.data.local.LocalisationService
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.sybevex.core.ui.composables.others.AddressForm
import com.sybevex.core.ui.composables.uiList.StandardItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import events.ReceiptEvents
import theme.InfoIconTint
import theme.LocalSpacing

/** The address screen's buttons: save the address, or leave the screen. */
object ReceiptEvent {
    /**
     * The same event that the form's save sends below.
     */
    val AddressRegistration: ReceiptEvents = SaveAddressEvent
    val UpdateExitNavigation: ReceiptEvents = BackEvent
}

/** The address screen's list: the info row above the address form, whose save and edits go to onEvent. */
fun LazyListScope.receiptAddressTextView(
    viewModel: ReceiptViewModel,
    localisationService: LocalisationService,
    onEvent: (ReceiptEvents) -> Unit,
) {
    // A single info row with an info icon and small wrapped text, placed above the form.
    item {
        StandardItem(
            Modifier.padding(vertical = LocalSpacing.current.itemPadding),
            StandardItemData(
                itemTitle = localisationService.getReceiptAddressBody(),
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                imageVectorTint = InfoIconTint,
                imageVector = Icons.Outlined.Info
            )
        )
    }
    // Each edit sends the form's new address as UpdateReceiptAddress. The form reads
    // viewModel.address back and shows loading from viewModel.isLoading.
    item {
        AddressForm(
            Modifier.fillMaxSize(),
            viewModel.address,
            localisationService,
            viewModel.isLoading,
            onSave = { onEvent(SaveAddressEvent) },
            onAddressChange = { onEvent(UpdateReceiptAddress(it)) }
        )
    }
}
