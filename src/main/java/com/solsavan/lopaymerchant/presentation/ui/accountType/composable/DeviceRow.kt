package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.solsavan.core.base.UIRowType
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceDomainModel
import app.theme.LocalDimens

/**
 * One stored device in a group of rows (styled by the caller for rowType): its title and
 * subtitle, dimmed while the list is disabled.
 */
@Composable
fun DeviceRow(
    modifier: Modifier,
    rowType: UIRowType,
    isEnabled: Boolean,
    localisationService: LocalisationService,
    device: DeviceDomainModel,
) {
    Column(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.5f)
            .padding(LocalDimens.current.defaultSpacing)
    ) {
        Text(text = device.itemTitle)
        Text(text = device.itemSubtitle)
    }
}
