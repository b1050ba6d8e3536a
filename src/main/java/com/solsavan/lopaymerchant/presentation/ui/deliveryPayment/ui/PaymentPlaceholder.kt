package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.Spacing

/** A ghost row standing in for a payment while the list loads, drawn by [LazyRowContent] for [variant]. */
@Composable
fun LazyItemScope.PaymentPlaceholder(dimens: Spacing, variant: Int) = LazyRowContent(dimens, variant)(this, currentComposer, 0)
