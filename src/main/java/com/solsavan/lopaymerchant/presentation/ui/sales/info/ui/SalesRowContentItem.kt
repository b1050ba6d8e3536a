package com.solsavan.lopaymerchant.presentation.ui.sales.info.ui

import androidx.compose.runtime.Composable
import app.sale.actions.SaleInfoState
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

/** One row of the sale's detail list, drawn by its row kind. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SalesRowContentItem(row: UiItem, state: SaleInfoState) = ListItemContent(data = row)
