/*
 * Carries the add-tile card's state: the tiles offered as pairs, whose second value
 * AddTileSheetContent shows as each entry's title, and two handlers.
 */
package com.sybevex.core.ui.composables.home

import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeActionHandler

data class AddHomeTileData(
    val contentDescription: String = "AddTileToHome",
    val tilesToAdd: List<Pair<String, String>>,
    val onAddRequest: HomeActionHandler,
    val onMenuPresented: HomeActionHandler,
) : UiItem()
