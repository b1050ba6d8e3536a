/*
 * Feeds each emitted referrals value into collectAndEmitAnnounces, marked as new.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun HomeAnnouncementService.collectReferrals() {
    referralsService.referralsFlow.collect { newReferrals ->
        collectAndEmitAnnounces(referrals = newReferrals, isReferralsNew = true)
    }
}
