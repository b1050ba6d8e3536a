package com.solsavan.lopaymerchant.services

import com.sybevex.core.ui.composables.uiList.StandardItemData

internal suspend fun HomeAnnouncementService.emitAnnouncements(
    announcements: List<StandardItemData>,
    announcementsEnum: List<String>
) {
    // Emits the list before persisting it.
    announcementsFlow.emit(announcements)
    userService.deviceStorage.saveHomeAnnouncements(announcementsEnum)

    // Referrals refresh only when both lists are non-empty.
    if (announcements.isNotEmpty() && announcementsEnum.isNotEmpty()) {
        referralsService.refresh()
    }
}

/** Rebuilds the announcements from the services' current values; a refresh request passes isReloading. */
internal fun HomeAnnouncementService.collectAndEmitAnnounces(isReloading: Boolean = false) = refreshAnnouncements()
