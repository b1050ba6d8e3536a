/*
 * Renders the settings search box as a lazy-list item. It reads the current query from the view
 * model and passes it to the input field together with the localised search title and the
 * connection flag. A dispatcher built from the view model is stored in the composer's slot table
 * and handed to the field as its string callback. Recomposition reuses that dispatcher unless the
 * view model instance changes.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.ScreenCallbackDispatcher
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.withTestTag
import app.theme.Spacing

class SearchSettingsItem(
    val viewModel: SettingsViewModel,
    val localisationService: LocalisationService,
    val spacing: Spacing,
    val isConnected: Boolean
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and the composer is skipping, the whole item is skipped,
        // including the query read.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The value is cast to String, so a non-String search query would throw
            // ClassCastException here.
            val query = v_2.r(viewModel.searchQuery, composer, 0).value as String
            val emptyLabel = localisationService.posSearchTitle
            val modifier = Modifier.padding(
                bottom = spacing.defaultSpacing
            ).withTestTag("SearchSettings").fillMaxWidth().height(40.dp)
            // This group must be closed by the endReplaceGroup below so the remembered slot lines
            // up on every recomposition.
            composer.startReplaceGroup(1983458660)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onSearchChange = composer.rememberedValue()
            // The dispatcher is rebuilt only when a different view model instance arrives or the
            // slot is still empty; otherwise the stored one is reused.
            if (viewModelChanged || onSearchChange === Composer.Empty) {
                onSearchChange = ScreenCallbackDispatcher(
                    viewModel,
                    24
                )
                composer.updateRememberedValue(onSearchChange)
            }
            composer.endReplaceGroup()
            // The remembered dispatcher is cast to (String) -> Unit before it is handed to the
            // field.
            TextComposables.SearchInputField(
                modifier, query, emptyLabel, isConnected, 0, 0, null, 0,
                onSearchChange as (String) -> Unit, composer, 0, 240
            )
        }
    }
}
