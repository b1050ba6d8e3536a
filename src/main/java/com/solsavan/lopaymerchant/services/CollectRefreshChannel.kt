/*
 * Turns queued refresh requests into announcement rebuilds.
 */
package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun HomeAnnouncementService.collectRefreshChannel() {
    // Only one collector may consume this flow, and a burst of sends within 100 ms yields one
    // rebuild.
    val flow = refreshChannel.consumeAsFlow().debounce(100L)
    flow.collect {
        collectAndEmitAnnounces(isReloading = true)
    }
}
