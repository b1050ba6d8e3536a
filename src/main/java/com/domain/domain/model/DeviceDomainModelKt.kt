/*
 * Derives yes/no flags from a device's status, and each flag matches exactly one DeviceStatus
 * value.
 */
@file:JvmName("DeviceDomainModelKt")

package com.domain.domain.model

val DeviceDomainModel.isConnected: Boolean
    get() = deviceStatus == DeviceStatus.Connected

val DeviceDomainModel.isUpdating: Boolean
    get() = deviceStatus == DeviceStatus.Updating
