package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.merchant.MerchantCard

/** The merchant card with the cash advance's title, body and repayment progress under it; a tap runs its onClick. */
@Composable
fun CashAdvanceMerchantCard(data: CashAdvanceMerchantCardData) {
    Column(Modifier.fillMaxWidth().clickable(onClick = data.onClick)) {
        MerchantCard(Modifier.fillMaxWidth(), data.cardState.copy(onClick = data.onClick))
        Text(data.title)
        Text(data.body)
        data.progress?.let { LinearProgressIndicator(progress = { it }, modifier = Modifier.fillMaxWidth()) }
    }
}
