package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.Spacing

/** The retry alert's icon, texts and button inside its ConstraintLayout, as [ShopRetryAlertConstraintLayout2] lays them out. */
@Composable
fun ConstraintLayoutScope.ShopRetryAlertContent(data: ShopRetryAlertData, spacing: Spacing) {
    ShopRetryAlertConstraintLayout2(this, 0, {}, data, spacing).invoke(currentComposer, 0)
}
