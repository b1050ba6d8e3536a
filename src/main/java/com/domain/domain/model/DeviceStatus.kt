/*
 * Lists the states a device can be in, which the isConnected and isUpdating checks read.
 */
package com.domain.domain.model

enum class DeviceStatus {
    Updating,
    Connected,
    Connecting,
    NotConnected,
    UpdateAvailable
}
