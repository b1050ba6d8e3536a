/*
 * Lets code that holds a Composer draw DeviceRows: the call is wrapped in a composable lambda and
 * run in the given composer.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceDomainModel

/** The stored devices' rows ([DeviceRows]) under the name the devices screen calls, in its composer. */
object DevicesContentKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DevicesContent(
        modifier: Modifier, isEnabled: Boolean, localisationService: LocalisationService,
        devices: List<DeviceDomainModel>, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { DeviceRows(modifier, isEnabled, localisationService, devices) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
