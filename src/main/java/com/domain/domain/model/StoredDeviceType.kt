/*
 * Names the kinds of device that a DeviceDomainModel can record.
 */
package com.domain.domain.model

enum class StoredDeviceType {
    M2,
    Printer,
    Terminal,
    TapToPay
}
