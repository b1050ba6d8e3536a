/*
 * Listens on two Pusher connections, one for a private merchant channel and one for a private user
 * channel. Incoming events become refreshes of merchant, user and balance data, plus
 * SocketEventState values on a shared flow. A single listener serves both channels: it drops
 * events while the app is in the background, parses the payload as JSON and branches on the event
 * name. Each refresh method launches its own coroutine on the injected dispatcher, runs a use case
 * and writes only success results into the merchant services, so results land asynchronously.
 * Channel names are built from the merchant and user IDs current when subscribing.
 */
package com.solsavan.lopaymerchant.services

import auth.ContentRecorder
import app.analytics.events.AnalyticsEvent
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.enums.SocketEventType
import com.solsavan.core.enums.SocketEvents
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.cashAdvance.AdvanceResponseDTO
import com.domain.data.params.MerchantParams
import com.domain.mapper.cashAdvance.asDomainModel
import com.google.gson.Gson
import com.domain.data.params.UserParams
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.socket.SocketEventState
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetMerchantBalanceUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class SocketService(
    private val teamsService: TeamsService,
    val getUserUseCase: GetUserUseCase,
    val rewardsService: RewardsService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val applicationService: ApplicationLifecycleObserver,
    val getMerchantUseCase: GetMerchantUseCase,
    val getMerchantBalanceUseCase: GetMerchantBalanceUseCase,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Default settings mean no replay and no buffer: emit suspends until all current collectors
     * take the value, and a state emitted with no collectors is lost.
     */
    val eventFlow = MutableSharedFlow<SocketEventState>()
    val sharedEventFlow = eventFlow.asSharedFlow()

    /**
     * Each call launches in a fresh scope, so callers never suspend. The order in which two quick
     * calls reach collectors depends on the dispatcher.
     */
    fun emitEventState(state: SocketEventState) {
        CoroutineScope(dispatcher).launch {
            eventFlow.emit(state)
        }
    }

    /** The socket events, under the names the screens collect. */
    val events: SharedFlow<SocketEventState>
        get() = sharedEventFlow

    /**
     * Same flow as events, so a state emitted once is seen under all three names.
     */
    val socketEvents: SharedFlow<SocketEventState>
        get() = sharedEventFlow

    val updates: SharedFlow<SocketEventState>
        get() = sharedEventFlow

    /** The type checks below, for the socket listener that reads a message. */
    fun isValidEvent(json: JSONObject): Boolean = hasEventType(json)

    /**
     * Unlike isValidEvent, this reads "type" without checking that it exists. A JSON object
     * without it makes org.json throw JSONException, so check with isValidEvent first.
     */
    fun getEventType(json: JSONObject): SocketEventType? = parseEventType(json)

    private fun parseEventType(json: JSONObject): SocketEventType? {
        return SocketEventType.from(json.get("type").toString())
    }

    private fun hasEventType(json: JSONObject): Boolean {
        // has is checked first so get cannot throw on a missing key. A type that from maps to null
        // also counts as invalid.
        return json.has("type") && SocketEventType.from(json.get("type").toString()) != null
    }

    // Both sockets share the same options
    private val pusherOptions = PusherOptions().apply {
        setAuthorizer(ContentRecorder(6))
        setCluster("eu")
        // The "pusher.host" setting (host:port) points both sockets at another endpoint, such as the local one.
        System.getProperty("pusher.host")?.let {
            setHost(it.substringBefore(':'))
            setWsPort(it.substringAfter(':').toInt())
            // TLS is turned off only when the override is present.
            setUseTLS(false)
        }
    }

    /**
     * The user and merchant connections are separate objects built from the same options, so each
     * keeps its own subscriptions.
     */
    val userSocket: Pusher = Pusher("YOUR_PUSHER_APP_KEY", pusherOptions)

    val merchantSocket: Pusher = Pusher("YOUR_PUSHER_APP_KEY", pusherOptions)

    /**
     * One listener is shared by both channels, so any event name in this when can arrive from
     * either subscription that binds it.
     */
    private val socketListener = object : PrivateChannelEventListener {
        override fun onEvent(event: PusherEvent?) {

            // Events arriving while backgrounded are dropped, not queued, so the data they would
            // refresh stays as it was until a later event or refresh.
            if (applicationService.isInBackground)
                return

            // A null event or null data becomes an empty object, so field reads find nothing.
            // Malformed JSON text makes the constructor throw.
            val eventData = JSONObject(event?.data ?: "{}")

            when (event?.eventName) {
                SocketEvents.KYCComplete.eventName -> {
                    refreshMerchant()
                    emitEventState(SocketEventState.KYCCompleted)
                }

                SocketEvents.FirstPaymentTaken.eventName -> emitEventState(SocketEventState.FirstPaymentTaken)
                SocketEvents.FifthPaymentTaken.eventName -> emitEventState(SocketEventState.FifthPaymentTaken)
                // Pos events without a recognised type are ignored. When hasEventType passes,
                // parseEventType returns non-null, which is what keeps the !! below from throwing.
                SocketEvents.Pos.eventName -> if (hasEventType(eventData)) {
                    val type = parseEventType(eventData)
                    // Passing the type lets refreshMerchant pick its extra step, such as tip
                    // analytics or the payout update.
                    refreshMerchant(type)
                    emitEventState(SocketEventState.PosEvent(type!!))
                }

                SocketEvents.Account.eventName -> {}

                SocketEvents.AccountSetupComplete.eventName -> {
                    refreshUser()
                }

                SocketEvents.VideoRequestComplete.eventName -> {
                    refreshUser()
                    emitEventState(SocketEventState.VideoRequestComplete)
                }

                SocketEvents.Teams.eventName -> {
                    refreshUser()
                    refreshMerchant()
                }

                SocketEvents.WorkingCapital.eventName -> {
                    refreshMerchant()
                    updateMerchantBalance()
                }

                SocketEvents.PosGridUpdate.eventName -> emitEventState(
                    SocketEventState.PosGridUpdate
                )

                // The delegate reads the payment and emits PaymentComplete with it.
                SocketEvents.PaymentComplete.eventName -> ServiceDelegate(this@SocketService).onEvent(event)

                SocketEvents.Challenge.eventName -> emitEventState(SocketEventState.Challenge)
                SocketEvents.CardAuthorization.eventName -> emitEventState(
                    SocketEventState.CardAuthorization
                )

                SocketEvents.DiscountRewarded.eventName -> emitEventState(
                    SocketEventState.DiscountRewarded
                )

                // Reads data.cashAdvance and maps it through Gson and asDomainModel. If either key
                // is missing, getJSONObject throws JSONException inside the listener.
                SocketEvents.CashAdvance.eventName -> emitEventState(
                    SocketEventState.CashAdvance(Gson().fromJson(eventData.getJSONObject("data").getJSONObject("cashAdvance").toString(), AdvanceResponseDTO::class.java).asDomainModel())
                )
            }
        }

        override fun onSubscriptionSucceeded(event: String?) {

        }

        override fun onAuthenticationFailure(event: String?, p1: Exception?) {

        }
    }

    /**
     * Fetches the merchant for the current ID and stores it. typeSocket selects one extra step.
     * Every success ends with refreshUser, so one call also starts a user fetch. Non-success
     * results are dropped.
     */
    fun refreshMerchant(typeSocket: SocketEventType? = null) {
        CoroutineScope(dispatcher).launch {
            getMerchantUseCase(MerchantParams.MerchantIDParam(merchantServices.getMerchantId()), IoExecution) { result ->
                (result as? Success<*>)?.data?.let { merchant ->
                    merchantServices.updateAndSetMerchant(merchant as MerchantDomainModel)

                    when (typeSocket) {
                        // Each tip event is tracked only when its onboarding flag is exactly true.
                        SocketEventType.PaymentComplete, SocketEventType.StartPayment -> {
                            if (merchant.onboarding?.platformTipShown == true)
                                analyticsService.trackEvent(AnalyticsEvent.PlatformTipShown, arrayOf(), AnalyticsPlatform.MixPanel)
                            if (merchant.onboarding?.merchantTipShown == true)
                                analyticsService.trackEvent(AnalyticsEvent.MerchantTipShown, arrayOf(), AnalyticsPlatform.MixPanel)
                        }

                        // The payout toggle waits for this, with the new schedule stored.
                        SocketEventType.PayoutSchedule -> emitEventState(SocketEventState.PayoutUpdated)
                        SocketEventType.TeamPermission -> teamsService.applyPermissions(merchant.permissions, true)
                        else -> Unit
                    }

                    // Runs after the type branch for every type, including none.
                    refreshUser()
                }
            }
        }
    }

    /**
     * Stores the fetched user, then finds the current merchant ID among the user's merchants. That
     * merchant is reselected only when its onboarding percentage or showAccountSetup flag differs
     * from the stored merchant; for example, 60 versus 80 percent reselects. emitMerchant runs on
     * every success, even with no match.
     */
    fun refreshUser() {
        CoroutineScope(dispatcher).launch {
            getUserUseCase(UserParams.GetUser(), IoExecution) { result ->
                (result as? Success<*>)?.data?.let { userResponse ->
                    val userResponse = userResponse as UserResponseDomainModel

                    teamsService.let {

                        merchantServices.setCurrentUser(userResponse, false)
                        val currentMerchant =
                            userResponse.user?.merchants?.firstOrNull { merchant ->
                                merchant.id == merchantServices.getMerchantId()
                            }

                        if (currentMerchant != null) {
                            if (currentMerchant.getOnBoardingPercentage() != merchantServices.currentMerchant.getOnBoardingPercentage()
                                || currentMerchant.onboarding?.showAccountSetup != merchantServices.currentMerchant.onboarding?.showAccountSetup
                            ) {
                                merchantServices.selectMerchant(currentMerchant.id)
                            }
                        }

                        merchantServices.emitMerchant()
                    }
                }
            }
        }
    }

    /**
     * After the permission check, it stores the fetched balance on the current merchant. Rewards
     * are then refreshed by the same rule as MerchantBalanceCollector: a null or nonzero used
     * count refreshes, a zero skips.
     */
    fun updateMerchantBalance() {
        // Only a member who is neither owner nor allowed to view the balance is stopped; either
        // permission alone is enough.
        if (!teamsService.isOwner() && !teamsService.canViewBalance()) return

        CoroutineScope(dispatcher).launch {
            getMerchantBalanceUseCase(MerchantParams.MerchantIDParam(merchantServices.getMerchantId()), IoExecution) { result ->
                (result as? Success<*>)?.data?.let { model ->
                    merchantServices.updateAndSetMerchant(merchantServices.currentMerchant.copy(availableBalance = model as MerchantBalanceDomainModel))
                    val rewardsService = rewardsService

                    if (rewardsService.state.value.rewardBalance?.used?.units == null || rewardsService.state.value.rewardBalance?.used?.units != 0)
                        rewardsService.refreshRewards()
                }
            }
        }
    }

    /**
     * id overrides the current merchant ID: id "42" gives channel private-merchant-42. Any
     * exception is printed and swallowed, so a failed subscribe leaves no channel and returns
     * normally.
     */
    fun subscribeMerchantChannel(id: String? = null) {
        val pusher = merchantSocket
        try {
            val channelName = "private-merchant-${id ?: merchantServices.getMerchantId()}"
            val merchantChannel =
                pusher.getPrivateChannel(channelName)
            // An existing subscription returns early, so repeated calls do not subscribe twice.
            if (merchantChannel?.isSubscribed == true)
                return

            // Only the listed names are bound here. Other events on this channel never reach the
            // listener.
            pusher.subscribePrivate(
                channelName,
                socketListener,
                SocketEvents.Pos.eventName,
                SocketEvents.Account.eventName,
                SocketEvents.KYCComplete.eventName,
                SocketEvents.FirstPaymentTaken.eventName,
                SocketEvents.FifthPaymentTaken.eventName,
                SocketEvents.AccountSetupComplete.eventName,
                SocketEvents.VideoRequestComplete.eventName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun subscribeUserChannel() {
        val pusher = userSocket
        try {
            // The channel name uses the user ID current at call time; a later user change needs a
            // new subscription under the new name.
            val channelName = "private-user-${merchantServices.getUserId()}"
            val userChannel = pusher.getPrivateChannel(channelName)


            // Already subscribed returns early, skipping the extra binds below as well.
            if (userChannel?.isSubscribed == true) return

            // The returned channel is kept so further events can be bound to it with their own
            // handler.
            val channel = pusher.subscribePrivate(
                channelName,
                socketListener,
                SocketEvents.Teams.eventName,
                SocketEvents.Challenge.eventName,
                SocketEvents.PosGridUpdate.eventName,
                SocketEvents.WorkingCapital.eventName,
                SocketEvents.PaymentComplete.eventName,
                SocketEvents.DiscountRewarded.eventName,
                SocketEvents.CardAuthorization.eventName,
                SocketEvents.CashAdvance.eventName
            )
            // The events only the delegate reads go to it directly.
            listOf(
                SocketEvents.AccountSetupCompleted, SocketEvents.RewardReceived, SocketEvents.MerchantBalanceUpdated,
                SocketEvents.CashAdvanceStatusUpdated, SocketEvents.PayoutScheduleUpdated, SocketEvents.ChallengeUpdated,
                SocketEvents.WorkingCapitalStatusUpdated, SocketEvents.GridUpdated, SocketEvents.StockUpdated,
                SocketEvents.TeamPermissionUpdated
            ).forEach { channel.bind(it.eventName, ServiceDelegate(this)) }
        } catch (e: Exception) {
            // An exception partway through binding leaves the earlier binds in place and is only
            // printed.
            e.printStackTrace()
        }
    }
}
