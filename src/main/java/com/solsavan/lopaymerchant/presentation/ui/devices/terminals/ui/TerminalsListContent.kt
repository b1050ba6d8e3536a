/*
 * Draws one fixed item of the card readers list for the index it is given. The discovery title's
 * text is read from the fragment's view model, and the hint's text from its localisation service.
 * Tapping the hint leaves the app for a system settings screen.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui

import android.content.Intent
import android.provider.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.others.TitleWithSubtitle
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem

/**
 * The card readers list's fixed items by index: 0 the discovery title shown while no reader is
 * listed, 1 the Do Not Disturb hint that opens the system setting.
 */
@Composable
fun TerminalsListContent(fragment: TerminalsFragment, index: Int) {
    // Only index 0 gets the title; every other index, not just 1, falls through to the Do Not
    // Disturb row.
    if (index == 0) {
        TitleWithSubtitle(null, 0f, 0L, fragment.viewModel.discoveringDevices, true)
    } else {
        // The row is actionable, shows the warning icon with the localised message as subtitle,
        // and a tap asks the fragment to start the system's Do Not Disturb priority settings.
        StandardListItem(
            data = StandardItemData(
                itemTitle = fragment.localisationService.dndInfoTitle,
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.BoldTitle, UIRowOption.ShowSubtitle, UIRowOption.IsActionable, UIRowOption.SmallWrappedText),
                imageVector = Icons.Outlined.Warning,
                itemSubtitle = fragment.localisationService.dndInfoMessage,
                onClick = { fragment.startActivity(Intent(Settings.ACTION_ZEN_MODE_PRIORITY_SETTINGS)) }
            )
        )
    }
}
