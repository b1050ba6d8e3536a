/*
 * Draws the sale charge button with a text button under it that shows the current option's key,
 * and offers a second entry that takes a Composer and a Float spacing and runs the first through a
 * composable lambda. Both buttons are disabled while isLoading is true.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.domain.data.local.LocalisationService
import com.solsavan.core.enums.SmartSelectionOptions

/**
 * The charge button with the choice of what it charges on (options) below it; while loading
 * neither can be tapped.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SmartSelectionButton(
    modifier: Modifier,
    isLoading: Boolean,
    isHighlighted: Boolean,
    showDivider: Boolean,
    spacing: Dp,
    options: SmartSelectionOptions,
    localisationService: LocalisationService,
    onClick: () -> Unit,
    onChangeClick: () -> Unit
) {
    Column(modifier) {
        // Fills the column's width; its label comes from the localisation service, not from
        // options.
        Button(onClick = onClick, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(localisationService.saleChargeCTA)
        }
        // Sits spacing below the charge button.
        TextButton(onClick = onChangeClick, enabled = !isLoading, modifier = Modifier.padding(top = spacing)) {
            Text(options.key)
        }
    }
}

/** SmartSelectionButton for callers that hand in their composer; spacing is the Dp's value. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SmartSelectionButton(
    modifier: Modifier, isLoading: Boolean, isHighlighted: Boolean, showDivider: Boolean, spacing: Float,
    options: SmartSelectionOptions, localisationService: LocalisationService, onClick: () -> Unit, onChangeClick: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int,
) {
    // The lambda is called as a plain function of the given composer, with 0 in place of changed;
    // the Float spacing becomes Dp(spacing), so 16f is drawn as 16.dp.
    val content: @Composable () -> Unit = {
        SmartSelectionButton(modifier, isLoading, isHighlighted, showDivider, Dp(spacing), options, localisationService, onClick, onChangeClick)
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
