package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.DeviceOptionsMenu
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda
import com.sybevex.core.ui.composables.devices.ResetStateLambda
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceDomainModel
import com.domain.domain.model.DeviceStatus
import app.theme.LocalDimens

/**
 * One stored device in a group of rows (styled by the caller for rowType): its title and
 * subtitle, dimmed while the list is disabled. A tap opens the device's options (DeviceOptionsMenu, as the first
 * commit's row hosts them): a pick goes to device.onClick and closes them.
 */
@Composable
fun DeviceRow(
    modifier: Modifier,
    rowType: UIRowType,
    isEnabled: Boolean,
    localisationService: LocalisationService,
    device: DeviceDomainModel,
) {
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.5f)
            .clickable { expanded.value = true }
            .padding(LocalDimens.current.defaultSpacing)
    ) {
        Text(text = device.itemTitle)
        Text(text = device.itemSubtitle)
        @Suppress("UNCHECKED_CAST")
        DeviceOptionsMenu(Modifier, localisationService, device.storedDeviceType, device.deviceStatus, device.requiresUpdate,
            device.deviceStatus == DeviceStatus.Updating, expanded.value, ListUiLambda(25, device, expanded) as (Any?) -> Unit,
            ResetStateLambda(expanded, 0) as () -> Unit, currentComposer, 0)
    }
}
