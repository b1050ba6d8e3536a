/*
 * A UI event for a tap on a stored device, carrying its serial number, DeviceStatus and
 * DeviceAction.
 */
package app.device

import app.event.UiEvent
import com.domain.domain.model.DeviceAction
import com.domain.domain.model.DeviceStatus

data class StoredDeviceClicked(
    val serialNumber: String,
    val deviceStatus: DeviceStatus,
    val deviceAction: DeviceAction
) : UiEvent()
