/*
 * Feeds each terminal firmware update status into collectAndEmitAnnounces, marked as new,
 * suspending while collecting.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun HomeAnnouncementService.collectFirmwareUpdateStatus() {
    val flow = terminalService.firmwareUpdateStatus
    flow.collect { newStatus ->
        collectAndEmitAnnounces(firmwareUpdateStatus = newStatus, isFirmwareUpdateStatusNew = true)
    }
}
