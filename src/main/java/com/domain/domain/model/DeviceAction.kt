/*
 * Lists the actions that a device item's onClick callback can receive.
 */
package com.domain.domain.model

enum class DeviceAction {
    Forget,
    Update,
    Connect,
    Disconnect,
    Troubleshoot,
    CancelUpdate
}
