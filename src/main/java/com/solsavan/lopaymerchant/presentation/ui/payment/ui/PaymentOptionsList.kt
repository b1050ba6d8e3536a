package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
import theme.Dimens

/** The payment sheet's rows (the sale breakdown the view model builds), in order. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.paymentOptions(viewModel: PaymentScreenViewModel, spacing: Dimens) =
    addUIListItems(viewModel.rowItems.filterIsInstance<UiItem>())
