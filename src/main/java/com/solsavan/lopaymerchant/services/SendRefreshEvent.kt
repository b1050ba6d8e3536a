/*
 * Queues a refresh request for collectRefreshChannel, suspending while the channel cannot accept
 * it.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun HomeAnnouncementService.sendRefreshEvent() {
    refreshChannel.send(Unit)
}
