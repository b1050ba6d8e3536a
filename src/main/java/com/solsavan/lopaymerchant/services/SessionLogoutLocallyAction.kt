/*
 * Clears the signed-in state held in memory and by libraries. This covers device storage, cached
 * cards, socket subscriptions, profile and PIN data, rewards, support and Branch sessions,
 * merchants, referrals, cash advance data, announcements and the Sentry user.
 */
package com.solsavan.lopaymerchant.services

import io.branch.referral.Branch
import io.sentry.Sentry

internal class SessionLogoutLocallyAction(private val service: SessionService) {

    suspend fun run() = with(service) {
        userService.deviceStorage.logout()
        cardsService.run {
            lastMerchantId = ""
            cardsFlow.value = listOf()
            emitCards()
        }
        // Channel names are built from the ids that merchantServices currently returns, and this
        // runs before merchantList is cleared further down.
        socketService.run {
            userSocket.unsubscribe("private-user-${merchantServices.getUserId()}")
            merchantSocket.unsubscribe("private-merchant-${merchantServices.getMerchantId()}")
        }
        profileService.run {
            cancelLockTimer()
            pinSecret = ""
            merchant = null
            lockTimer = null
            merchantConfig = null
        }
        rewardsService.run {
            rewards = null
            rewardBalance = null
            // Pushes a new state built from the fields just nulled, so rewards observers receive a
            // null balance and a null list.
            mutableState.value = RewardsDataState(rewardBalance, rewards)
        }
        supportService.intercom.logout()
        Branch.getAutoInstance(deepLinkService.context).logout()
        merchantServices.merchantList.clear()
        referralsService.referrals = null
        cashAdvanceService.run {
            cashAdvanceModel = null
            prePopulatedDetails = null
        }
        homeAnnouncementService.run {
            merchantConfig = null
            merchant = null
            emitAnnouncements(listOf(), listOf())
        }
        Sentry.configureScope { it.user = null }
        // Emitted last, so observers of LogoutLocallyEvent find all of the above already cleared.
        userState.emit(LogoutLocallyEvent)
    }
}
