/*
 * Feeds each emitted merchant list into collectAndEmitAnnounces, marked as new.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun HomeAnnouncementService.collectMerchants() {
    merchantServices.merchants.collect { newMerchants ->
        collectAndEmitAnnounces(merchants = newMerchants, isMerchantsNew = true)
    }
}
