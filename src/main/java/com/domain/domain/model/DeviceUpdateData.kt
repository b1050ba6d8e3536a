/*
 * Carries a reader's update details, keeping the times as strings, with autoUpdate defaulting to
 * false.
 */
package com.domain.domain.model

data class DeviceUpdateData(
    val timeEstimate: String,
    val requiredAt: String,
    val readerSerial: String,
    val autoUpdate: Boolean = false
)
