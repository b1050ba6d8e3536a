package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.home.AddHomeTileData
import com.sybevex.core.ui.composables.home.AddTileSheetContent

/** The home grid's add tile: the add card (AddTileSheetContent) whose menu lists the tiles to add. */
@Composable
fun AddHomeTile(modifier: Modifier, data: AddHomeTileData) {
    val expanded = remember { mutableStateOf(false) }
    val card = remember(data) { AddTileSheetContent(data, expanded, 1) }
    Box(modifier) { card(this, currentComposer, 0) }
}
