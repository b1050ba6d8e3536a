/*
 * Holds one device's display text, serial number, type, status and update progress, plus a
 * callback that receives the DeviceAction picked for that device.
 */
package com.domain.domain.model

data class DeviceDomainModel(
    val serialNumber: String,
    val itemTitle: String,
    val itemSubtitle: String,
    val storedDeviceType: StoredDeviceType,
    val requiresUpdate: Boolean,
    val deviceStatus: DeviceStatus,
    val progress: Float = 0f,
    val onClick: (DeviceAction) -> Unit = {_ ->}
) {
    // Has the same effect as the default onClick lambda, since both drop the action.
    companion object {
        /** The default click handler: the action is ignored. */
        fun ignoreAction(action: DeviceAction) = Unit
    }
}
