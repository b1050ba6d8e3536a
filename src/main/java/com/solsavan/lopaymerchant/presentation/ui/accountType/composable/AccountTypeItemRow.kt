package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer

/** The account type card as a list row (the settings menu's upsell): the account setup list's card, padded to the screen. */
@Composable
fun AccountTypeItem(data: AccountTypeItemData, metrics: Spacing) =
    Box(Modifier.padding(horizontal = metrics.screenPadding)) { LazyItemRenderer(data, 1).invoke(null, currentComposer, 0) }
