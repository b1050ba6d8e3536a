package com.sybevex.core.ui.composables.home

import androidx.compose.runtime.MutableState

/** The add-tile card's menu handlers: kind 0 opens the menu of tiles, any other kind closes it. */
class AddHomeTileAction(
    @Suppress("unused") private val tileData: AddHomeTileData,
    private val isExpanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = kind == 0
    }
}
