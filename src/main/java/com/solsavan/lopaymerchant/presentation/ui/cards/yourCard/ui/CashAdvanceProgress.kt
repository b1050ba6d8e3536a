package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressData
import theme.LocalDimens
import theme.LocalShapes

/** A cash advance's repayment: its progress ring, its title, and its status on a pill coloured by whether it is on track. */
@Composable
fun CashAdvanceProgress(modifier: Modifier, data: CashAdvanceProgressData) {
    val spacing = LocalDimens.current
    val indicatorColor = MaterialTheme.colorScheme.primary
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.medium), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(
            progress = { data.progress }, modifier = Modifier.size(30.dp), color = indicatorColor, strokeWidth = 5.dp,
            trackColor = indicatorColor.copy(alpha = 0.2f),
        )
        Text(data.itemTitle, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
        Text(
            data.status,
            Modifier.background(if (data.onTrack) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error, LocalShapes.current.small)
                .padding(horizontal = spacing.medium, vertical = spacing.small),
            color = Color.White,
        )
    }
}
