package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PaymentMethodsSection
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.PaymentStatus
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.ReceiptSection
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
import theme.Dimens

/**
 * The payment sheet's list, from the view model's states: the payment's status, the QR code a
 * customer scans (QR payments), the sale breakdown rows, then the receipt choices once paid.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.paymentOptions(viewModel: PaymentScreenViewModel, spacing: Dimens) {
    viewModel.statusState.value?.let { item { PaymentStatus(Modifier, it) } }
    viewModel.qrCodeState.value?.let { item { ComposeWidgets.PaymentMethodsSection(Modifier, it) } }
    addUIListItems(viewModel.rowItems.filterIsInstance<UiItem>())
    viewModel.receiptCtaState.value?.let { item { ReceiptSection(Modifier, it) } }
}
