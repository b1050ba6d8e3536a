/*
 * Feeds each terminal connection status into collectAndEmitAnnounces, marked as new; this suspends
 * for as long as the flow emits.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun HomeAnnouncementService.collectConnectionStatus() {
    val flow = terminalService.connectionStatus
    flow.collect { newStatus ->
        collectAndEmitAnnounces(
            connectionStatus = newStatus,
            isConnectionStatusNew = true
        )
    }
}
