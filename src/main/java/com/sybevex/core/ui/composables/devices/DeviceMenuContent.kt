/*
 * Builds the device dropdown's item list from the reader status, the stored device type and the
 * cancel flag, then passes that list to ComposeUiHelpers.renderRowItems. The class is itself a
 * function of ColumnScope, Composer and changed flags, and invoke forwards those to the composable
 * ColumnScope body. Each item's action is a DeviceActionDispatcher built from onAction and a fixed
 * index from 0 to 5. Each dispatcher is remembered with onAction as the key, so it is rebuilt only
 * when the callback changes.
 */
package com.sybevex.core.ui.composables.devices

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowCircleDown
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceStatus
import com.domain.domain.model.StoredDeviceType

import app.ui.dropdown.DropdownMenuItemData
import app.shop.core.AppHelper
import app.theme.ColorPalette

class DeviceMenuContent(
    private val showInfoReaderUpdate: Boolean,
    private val localisationService: LocalisationService,
    private val onAction: (Any?) -> Unit,
    private val deviceStatus: DeviceStatus,
    private val storedDeviceType: StoredDeviceType,
    private val canCancel: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The composable lambda is cast to a function taking Composer and Int, so the composer and
     * changed mask given here reach the menu body unchanged.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (@Composable { scope.invoke() } as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    @JvmName("menuContent")
    fun ColumnScope.invoke() {
        // The list order follows the order of these checks: reader update, connect and
        // troubleshooting, disconnect, forget, cancel. For example, with a Connected reader that
        // is not TapToPay, canCancel false and no update, the list holds disconnect (index 3) and
        // then forget (index 4).
        val menuItemList = buildList {

            if (showInfoReaderUpdate) {
                add(
                    DropdownMenuItemData(
                        title = localisationService.infoReaderUpdateCTA,
                        action = remember(onAction) { DeviceActionDispatcher(onAction, 0) },
                        icon = Icons.Outlined.ArrowCircleDown
                    )
                )

            }
            // The Connected and NotConnected checks compare against one status value, so at most
            // one of the two groups is added, and any other status adds neither.
            if (deviceStatus == DeviceStatus.NotConnected) {
                add(
                    DropdownMenuItemData(
                        title = localisationService.readerCTAConnect,
                        action = remember(onAction) { DeviceActionDispatcher(onAction, 1) },
                        icon = Icons.Outlined.CheckCircle
                    )
                )
                // Troubleshooting is added only with Connect, so both appear together or not at
                // all.
                add(
                    DropdownMenuItemData(
                        title = localisationService.readerCTATroubleShooting,
                        action = remember(onAction) { DeviceActionDispatcher(onAction, 2) },
                        icon = AppHelper.getHelpOutlineIcon(),
                    )
                )
            }
            if (deviceStatus == DeviceStatus.Connected) {
                add(
                    DropdownMenuItemData(
                        title = localisationService.readerCTADisconnect,
                        action = remember(onAction) { DeviceActionDispatcher(onAction, 3) },
                        icon = Icons.Outlined.Block,
                        iconBackground = ColorPalette.lightOnError,
                        iconTint = ColorPalette.lightOnError,
                    )
                )
            }
            // Forget and Cancel exclude each other through canCancel: when cancel is possible only
            // Cancel is offered. A TapToPay device with canCancel false gets neither item.
            if (storedDeviceType != StoredDeviceType.TapToPay && !canCancel) {
                add(
                    DropdownMenuItemData(
                        title = localisationService.readerCTAForget,
                        action = remember(onAction) { DeviceActionDispatcher(onAction, 4) },
                        icon = Icons.Outlined.Delete,
                    )
                )
            }
            if (canCancel) {
                add(
                    DropdownMenuItemData(
                        title = localisationService.ctaCancel,
                        action = remember(onAction) { DeviceActionDispatcher(onAction, 5) },
                        icon = Icons.Outlined.Cancel,
                        iconBackground = ColorPalette.lightOnError,
                        iconTint = ColorPalette.lightOnError,
                    )
                )
            }
        }

        ComposeUiHelpers.renderRowItems(menuItemList)
    }

}
