package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalTypography

/** The id of the wallet token the card was added under. */
@Composable
fun WalletTokenInfo(modifier: Modifier, tokenId: String) {
    Text(text = tokenId, modifier = modifier, style = LocalTypography.current.titleSmall)
}
