/*
 * Runs sign-in, sign-out and the setup that follows a merchant config. login stores the user, the
 * token and the first merchant's id and currency on the device, tells Branch and the support
 * service who signed in, and then launches SessionLoginAction. applyMerchantConfig passes the
 * config to permissions, rewards, cards, announcements, analytics, sockets, cash advance,
 * referrals, support and Sentry. Each logout path launches its own action, and every action is
 * given this service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.LogoutUserUseCase
import io.branch.referral.Branch
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SessionService(
    val userService: DeviceDataStore,
    val cardsService: CardsService,
    private val teamsService: MemberPermissionsService,
    val socketService: SocketService,
    val rewardsService: RewardsService,
    val profileService: ProfileService,
    val supportService: IntercomSupportService,
    val deepLinkService: DeepLinkService,
    val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    val referralsService: ReferralsStore,
    val logoutUserUseCase: LogoutUserUseCase,
    private val onboardingService: OnboardingService,
    val cashAdvanceService: CashAdvanceService,
    val homeAnnouncementService: HomeAnnouncementService,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Starts as null. userStateFlow and logoutResults expose this same flow object, so a value set
     * here is seen through all three.
     */
    val userState = MutableStateFlow<ServiceBase?>(null)
    val userStateFlow = userState

    /** The logout and local-logout events of [userState], as the settings screen collects them. */
    val logoutResults: StateFlow<ServiceBase?> = userState

    fun login(user: UserResponseDomainModel) {
        merchantServices.setCurrentUser(user, true)
        user.auth?.let { auth ->
            userService.saveAuthToken(auth.accessToken)
        }

        val deviceLDS = userService.deviceStorage
        // Only the first merchant is used, and an empty merchants list throws here.
        val merchant = user.user.merchants[0]
        deviceLDS.saveMerchantId(merchant.id)
        deviceLDS.saveCurrency(merchant.currencyCode)

        // Accounts that do not need the SMS one-time password step are logged in right away
        if (!user.smsOtpRequired) {
            deviceLDS.setLoggedIn(true)
        }

        val branch: Branch = Branch.getAutoInstance(deepLinkService.context)
        branch.setIdentity(user.user.id)

        onboardingService.refreshStatus()

        merchant.let {
            supportService.login(it.id, user.user)
        }
        // Runs on a new scope built from the dispatcher, so login does not wait for the action and
        // this class keeps no handle to cancel it.
        CoroutineScope(dispatcher).launch {
            SessionLoginAction(this@SessionService).run()
        }
    }

    /**
     * Like login's action, this runs on a fresh scope and is not awaited. logout and logoutLocally
     * differ only in which action they run.
     */
    fun logout() {
        CoroutineScope(dispatcher).launch {
            SessionLogoutAction(this@SessionService).run()
        }
    }

    fun logoutLocally() {
        CoroutineScope(dispatcher).launch {
            SessionLogoutLocallyAction(this@SessionService).run()
        }
    }

    /** Clears the session on this device only, as after the account is deleted. */
    fun clearSession() = logoutLocally()

    /**
     * Both saveMerchantConfig and saveConfig forward to applyMerchantConfig.
     */
    fun saveMerchantConfig(config: MerchantConfigDomainModel) = applyMerchantConfig(config)

    fun saveConfig(config: MerchantConfigDomainModel) = applyMerchantConfig(config)

    /**
     * The config is stored first, so the later support update reads the new config back through
     * merchantServices.
     */
    fun applyMerchantConfig(config: MerchantConfigDomainModel) {
        merchantServices.setMerchantConfig(config, true)
        teamsService.updatePermissions(config.permissions)
        rewardsService.refreshRewards()
        cardsService.fetchRemoteCards()
        homeAnnouncementService.sendRefreshEvent()

        analyticsService.identifyUser(merchantServices.currentUser)
        // Both sockets connect, each with its own logger kind, before their channels are
        // subscribed.
        socketService.userSocket.connect(SocketConnectionLogger(0))
        socketService.merchantSocket.connect(SocketConnectionLogger(1))
        socketService.subscribeUserChannel()
        socketService.subscribeMerchantChannel(null)

        //Pre-Fetch Cash Advance
        val merchantId = merchantServices.getMerchantId()
        CoroutineScope(dispatcher).launch { cashAdvanceService.fetchCashAdvance(merchantId) }

        referralsService.fetchReferrals()

        supportService.updateMerchantAttributes(
            merchantServices.currentMerchant,
            config = merchantServices.getMerchantConfig()
        )

        // Sentry's user is keyed by the merchant id, not the user id.
        Sentry.setUser(
            User().apply {
                this.id = merchantServices.getMerchantId()
            }
        )
    }
}
