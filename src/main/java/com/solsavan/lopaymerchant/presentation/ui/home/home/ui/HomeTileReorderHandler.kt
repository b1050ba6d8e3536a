package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import com.solsavan.core.enums.HomeTileType
import com.sybevex.core.ui.reorder.ReorderItem
import app.home.event.CardReordered

/**
 * Ordinal 0 returns a tile's key; any other ordinal forwards the from and to items as
 * CardReordered and returns Unit.
 */
class HomeTileReorderHandler(
    val fragment: HomeFragment,
    val ordinal: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, value0: Any?): Any? =
        when (ordinal) {
            // Key of a home tile
            0 -> when (val homeTile = value0 as HomeTileType) {
                // The payment tile is always keyed Unmovable; other tiles get that prefix only
                // while tiles are locked.
                HomeTileType.Payment -> "UnmovablePaymentTile"
                else -> if (fragment.viewModel.tilesLocked.value) "Unmovable${homeTile.name}" else homeTile.name
            }

            else -> {
                val from = value as ReorderItem
                val to = value0 as ReorderItem
                fragment.viewModel.onEvent(CardReordered(from, to))
                Unit
            }
        }
}
