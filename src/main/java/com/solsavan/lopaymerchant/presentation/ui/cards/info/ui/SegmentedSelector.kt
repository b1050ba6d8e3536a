package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The segmented choice, as the payout frequency picker calls it with its composer: the tab row of [items]. */
object SegmentedSelector {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun segmentedSelector(
        modifier: Modifier?, items: List<String>, onSelect: Function1<*, *>, composer: Composer, selectedIndex: Int, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            TabRow(selectedIndex, items, { index -> (onSelect as (Int) -> Any?)(index) }, modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
