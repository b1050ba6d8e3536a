/*
 * Composes one entry of a lazy list by index. An element that is StandardItemData becomes a
 * standard item card sized against the parent's width, with a minimum height taken from the shared
 * DragConfig and the density. Any other element composes nothing.
 */
package com.sybevex.core.ui.composables.rows

import androidx.compose.runtime.*
import androidx.compose.ui.unit.Density
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import com.sybevex.core.ui.extensions.DragConfig
import com.sybevex.core.ui.extensions.UiExtensions
import kotlin.jvm.internal.Lambda

class TitledRowSectionItemsDefault4(private val items: List<*>,
                                    private val rowItems: List<*>, private val minimumHeightState: DragConfig?, private val density: Density?) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer?, changedFlags: Int) {
        // Adds 4 or 2 from f(itemScope) and 32 or 16 from d(index), but only when changedFlags
        // leaves those bits at zero.
        var dirty = if ((changedFlags and 6) == 0) {
            (if ((composer as Composer).f(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((composer as Composer).d(index)) 32 else 16)
        }
        // Example: changedFlags 128 with both checks false gives 128 or 2 or 16 = 146, which
        // matches and allows skipping; getting 4 instead of 2, or 32 instead of 16, drops a bit of
        // 146 and forces composing.
        if ((dirty and 0x93) == 146) {
            val skipComposer = composer as Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // index must lie within items, or the list lookup throws.
        val item = items[index]
        val composerImpl = composer as Composer
        composerImpl.X(-352287301)
        composerImpl.X(-1535384760)
        if (item is StandardItemData) {
            // A single item takes the full width, several leave the next one peeking in
            val fraction = if (rowItems.size == 1) 1.0f else 0.9f
            // The width fraction is applied first, then the minimum height derived from the shared
            // state and the density.
            UiRowComposables.standardItemCard(UiExtensions.minimumHeight(with(itemScope) { androidx.compose.ui.Modifier.fillParentMaxWidth(fraction) }, minimumHeightState, density), item,
                    composerImpl, 0, 0)
        }
        composerImpl.p(false)
        composerImpl.p(false)
    }
}
