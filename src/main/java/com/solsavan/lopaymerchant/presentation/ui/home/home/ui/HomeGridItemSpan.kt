/*
 * Gives every home grid item a span of two cells, whatever the scope, index or item data, so each
 * item fills a full row.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlin.jvm.functions.Function3

object HomeGridItemSpan : Function3<LazyGridItemSpanScope, Int, StandardItemData, GridItemSpan> {
    override fun invoke(
        p0: LazyGridItemSpanScope,
        p1: Int,
        p2: StandardItemData,
    ): GridItemSpan {
        return GridItemSpan(2)
    }
}
