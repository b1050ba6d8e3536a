/*
 * Sends the app's analytics events to Mixpanel, Firebase and the other injected trackers. Most
 * entry points first drop the call for staff users, then hand the work to a coroutine launched on
 * the injected dispatcher, so delivery runs off the caller's thread. The String-form track also
 * records start times in a shared list under "section-key" names, keeping one entry per name.
 * Device storage remembers one-time events across launches, and several thin aliases route the
 * screens' differently named calls into the same paths.
 */
package com.solsavan.lopaymerchant.services.analytics

import app.analytics.events.AnalyticsTracker
import app.analytics.events.KeyedEvent
import app.analytics.events.Message
import app.analytics.events.MixpanelEventTracker
import app.analytics.events.NetworkError
import app.analytics.events.ParamName
import app.analytics.events.ReasonEvent
import analytics.ScreenName
import android.content.Context
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.core.utils.extensions.toStringValue
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.DeepLinkService
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.FirebaseInitializer
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.model.user.UserDomainModel
import com.domain.mapper.userInitials
import com.sybevex.core.ui.base.BaseMarker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Of the injected services, this class uses device storage, merchant services, the Mixpanel and
 * Firebase trackers and the dispatcher.
 */
class AnalyticsService(
    val context: Context,
    val userService: DeviceDataStore,
    val networkMonitor: NetworkMonitor,
    private val supportService: IntercomSupportService,
    val dispatcher: CoroutineDispatcher,
    val firebaseService: FirebaseInitializer,
    val deepLinkService: DeepLinkService,
    val merchantServices: MerchantServices,
    val mixPanelAnalytics: MixpanelEventTracker,
    val facebookAnalytics: AnalyticsTracker
) : BaseMarker {

    /**
     * Computed once, when the service is built, through the toStringValue extension called on this
     * instance.
     */
    val sessionId = toStringValue()

    /**
     * Keyed by event type, so a second put for the same type replaces the earlier parameter map.
     */
    val pendingEvents = mutableMapOf<EventType, Map<String, Any?>>()

    /**
     * Holds at most one entry per key, because track removes the old entry before adding the new
     * one.
     */
    val timeTrackings = mutableListOf<TimeTrackingModel>()

    /**
     * A default Channel has no buffer, so each send suspends until the collector started in init
     * receives the task.
     */
    val trackingTasks = Channel<() -> Unit>()
    /**
     * The pattern gives 24-hour time with milliseconds, for example 14:05:09.123.
     */
    val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())


    init {
        // Subscribe to events
        CoroutineScope(dispatcher).launch {
            // The scope is created here and not kept, so this collector cannot be cancelled from
            // this class.
            collectTrackingTasks()
        }

    }

    /**
     * Passes area as the event name, section as the feature key and subSection as the error
     * reason.
     */
    fun track(
        area: String,
        section: EventType,
        subSection: EventType? = null,
        timeTrackingKeys: List<String>? = null,
        params: List<Pair<ParamName, Any>>? = null
    )  {
        // For staff users, neither the event nor any time-tracking start is recorded.
        if (isStaffUser()) return

        val task = AnalyticsTrackEventTask(
            analyticsService = this,
            eventName = area,
            featureKey = section,
            extraParams = params,
            errorReason = subSection
        )

        // The launch does not wait, so the start times below can be stored before the event is
        // delivered.
        CoroutineScope(dispatcher).launch {
            track(task)
        }

        // For a section named X and the key "registration.success", the stored key is
        // "X-registration.success".
        timeTrackingKeys?.forEach { key ->
            val timeKey = section.name + "-" + key

            val existingIndex = timeTrackings.indexOfFirst { it.key == timeKey }
            // Replacing an existing entry restarts that timer, so a repeated call measures from
            // the latest call.
            if (existingIndex > -1) {
                timeTrackings.removeAt(existingIndex)
            }

            timeTrackings.add(
                TimeTrackingModel(
                    key = timeKey,
                    timeInMillis = Calendar.getInstance().timeInMillis
                )
            )
        }
    }

    /** An event by itself, with its parameters, as the screens track it. */
    fun track(event: EventType, vararg params: Pair<ParamName, Any>) = track(event.name, event, params = params.toList())

    /** [track] under the name the payout threshold screen calls it by. */
    fun trackEvent(event: EventType, vararg params: Pair<ParamName, Any>) = track(event, *params)

    /** [track] under the names the sign-up and bank screens pass; positional calls stay with the String form. */
    fun track(
        event: CharSequence,
        appKey: EventType,
        serverApp: EventType? = null,
        prevEvents: List<String>? = null,
        analyticsData: List<Pair<ParamName, Any>>? = null
    ) = track(event.toString(), appKey, serverApp, prevEvents, analyticsData)

    /**
     * Sends the event under its own name with an empty parameter list.
     */
    fun sendEvent(event: EventType) = track(event)

    fun logEvent(event: EventType, vararg params: Pair<ParamName, Any>) = track(event, *params)

    fun trackSetupIfNeeded() {
        val storage = userService.deviceStorage
        val eventName = "setup_completed"
        // The stored nonce list persists across launches, so "setup_completed" is sent at most
        // once per device storage.
        val isDuplicateEvent =
            storage.getNonceAnalyticEvents().contains(eventName)


        val isSetupCompleted =
            merchantServices.currentMerchant.isOnBoardingCompleted ?: false

        if (!isDuplicateEvent && isSetupCompleted) {
            track(
                area = eventName,
                section = AccountSetupEvent.INSTANCE
            )
            // The event is marked as sent even when track returned early for a staff user, so that
            // device never sends it later.
            storage.setNonceAnalyticEvent(eventName)
        }
    }

    /**
     * Any exception while reading the current user, such as none being loaded, counts as not
     * staff, so events are still sent.
     */
    private fun isStaffUser() = try {
        merchantServices.currentUser.isStaff
    } catch (e: Exception) {
        false
    }

    /**
     * Mixpanel identifies the user by id and stores their initials as the name; Firebase gets the
     * same id. There is no staff check here.
     */
    fun identifyUser(user: UserDomainModel) {
        val userId = user.id
        val userName = user.userInitials
        mixPanelAnalytics.mixpanel.identify(userId)
        mixPanelAnalytics.mixpanel.people.set("name", userName)
        firebaseService.analytics.setUserId(user.id)
    }

    /**
     * The array is spread into the suspending overload's vararg inside a coroutine on the
     * dispatcher.
     */
    fun trackEvent(event: KeyedEvent, data: Array<Pair<ParamName, Any>>, analyticsPlatform: AnalyticsPlatform) {
        if (isStaffUser()) return

        CoroutineScope(dispatcher).launch {
            trackEvent(analyticsPlatform, event, *data)
        }
    }

    fun trackSimpleEvent(event: KeyedEvent) {
        // Always sends the network-error reason, with no staff check.
        trackMixpanelEvent(event, ReasonEvent.REASON to NetworkError)
    }

    /**
     * Logs a screen name and associated parameters to Mixpanel as a "screen" event,
     * together with the current connection state.
     *
     * @param screenName The screen being shown.
     * @param data Key-value pairs providing additional context for the analytics event.
     */
    fun trackScreen(screenName: EventType, vararg data: Pair<ParamName, Any>) {
        if (isStaffUser()) return
        // Later puts overwrite earlier ones, so the screen name and connection state below win
        // over caller parameters with the same key.
        val properties = JSONObject()
        for (pair in data) {
            properties.put(pair.first.keyName, pair.second)
        }
        properties.put(ScreenName.name, screenName.name)
        // Connection state is read when the screen is tracked, not when the event is delivered.
        properties.put("has_connection", mixPanelAnalytics.networkMonitor.isConnected())
        mixPanelAnalytics.mixpanel.track("screen", properties)

    }

    /**
     * Logs a server-side error to the analytics tracker.
     *
     * @param event The event the error belongs to.
     * @param error A descriptive error message.
     */
    fun trackServerError(event: KeyedEvent, error: String) {
        // Always sends the reason "server_error" together with the given message; this path has no
        // staff check.
        trackMixpanelEvent(event, ReasonEvent.REASON to "server_error", Message to error)
    }

    /** A failed request, under the names its other callers use. */
    fun trackFailure(event: KeyedEvent, error: String) = trackServerError(event, error)

    /**
     * Another alias for trackServerError.
     */
    fun trackError(event: KeyedEvent, error: String) = trackServerError(event, error)

    /**
     * Tracks the start of a new session with the stored attribution data
     * (marketingDeepLinkId, utmSource, utmMedium, utmCampaign, creativeId, installReferrer,
     * attributionDeeplinkUrl) and starts time tracking for the registration result events.
     */
    fun trackAttribution() {
        // Missing attribution values are sent as empty strings, so each of the seven keys is
        // always present.
        track(
            area = "new.start",
            section = AppLaunchEvent.INSTANCE,
            timeTrackingKeys = listOf(
                "registration.success",
                "registration.failed"
            ),
            params = listOf(
                ParamName("marketingDeepLinkId") to (userService.deviceStorage.attributionId ?: ""),
                ParamName("utmSource") to (userService.deviceStorage.utmSource ?: ""),
                ParamName("utmMedium") to (userService.deviceStorage.utmMedium ?: ""),
                ParamName("utmCampaign") to (userService.deviceStorage.utmCampaign ?: ""),
                ParamName("creativeId") to (userService.deviceStorage.creativeId ?: ""),
                ParamName("installReferrer") to (userService.deviceStorage.getInstallReferrer() ?: ""),
                ParamName("attributionDeeplinkUrl") to (userService.deviceStorage.attributionDeeplinkUrl ?: "")
            )
        )
    }
}
