package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.theme.Spacing
import com.sybevex.core.ui.composables.helper.HelperPill
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.extensions.ComposeScrollWatcher
import com.sybevex.core.ui.extensions.UiExtensions

/**
 * Draws the carousel pill at an index: a single pill takes the row's width, several leave the next
 * one peeking in; every pill is kept as tall as the tallest one measured (the shared watcher).
 */
class `HistoryFragment$MainContent$1$3$1$2$1$1$invoke$$inlined$items$default$4`(
    val items: List<Any?>,
    val singleItem: Boolean,
    val dimens: Spacing,
    val heightState: ComposeScrollWatcher,
    val density: Density,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val pill = items[index] as HelperPillData
        val content: @Composable () -> Unit = {
            val width = with(scope) { Modifier.fillParentMaxWidth(if (singleItem) 1f else 0.9f) }
            HelperPill(UiExtensions.minimumHeight(width, heightState, density).padding(end = dimens.small), pill)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
