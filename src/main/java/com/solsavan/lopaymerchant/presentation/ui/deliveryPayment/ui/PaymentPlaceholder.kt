package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Spacing
import com.sybevex.core.ui.extensions.loadingPlaceholder

/** A grey row standing in for a payment while the list loads; every [variant] is drawn alike. */
@Composable
fun PaymentPlaceholder(dimens: Spacing, variant: Int) = Box(
    Modifier.fillMaxWidth()
        .padding(horizontal = dimens.screenPadding, vertical = dimens.xxSmall)
        .height(56.dp)
        .loadingPlaceholder(true)
)
