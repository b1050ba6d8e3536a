package com.solsavan.lopaymerchant.presentation.ui.myAccount.ui

import androidx.compose.runtime.Composable
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import events.MyAccountActions

/**
 * One row of the account sheet, drawn by its kind. Every row the view model builds carries its own
 * tap, so none calls [buttonClick].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MyAccountRowItem(uiItem: UiItem, buttonClick: (MyAccountActions) -> Unit) = ListItemContent(data = uiItem)
