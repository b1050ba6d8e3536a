package com.sybevex.core.ui.composables.uiList

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

/** One list row drawn with its kind's composable; a tap that the row itself does not take goes to onClick. */
@Composable
fun UiListRow(data: Any, onClick: () -> Unit) = ListItemContent(Modifier.clickable(onClick = onClick), data as UiItem)
